package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatisticsFragment;

/**
 * 旧平板统计的「店员提成」格子: 每位店员的销售额、订单、开卡与充值 (店员统计).
 */
public class ShopActivity extends StatHostActivity {

    public ShopActivity() {
        super("店员提成", ShopStatisticsFragment::new);
    }
}
