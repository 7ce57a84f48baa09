/*
 * Shows the 销售统计 page by giving StatHostActivity that title and a way to create
 * MarketStatisticsFragment.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MarketStatisticsFragment;

/**
 * 旧平板统计的「销售统计」格子: 销售额、成本、利润与订单数 (销售统计).
 */
public class SalesStatisticsActivity2Activity extends StatHostActivity {

    public SalesStatisticsActivity2Activity() {
        super("销售统计", MarketStatisticsFragment::new);
    }
}
