/*
 * Supplies only a title and the commission fragment; StatHostActivity does all the hosting.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.fragment.NewTabCommissionFragment;

/**
 * 旧平板统计 (与手机数据统计) 的「店员提成」格子: 每位店员的销售额与提成, 可看其详情.
 */
public class ShopActivity extends StatHostActivity {

    public ShopActivity() {
        super("店员提成", NewTabCommissionFragment::new);
    }
}
