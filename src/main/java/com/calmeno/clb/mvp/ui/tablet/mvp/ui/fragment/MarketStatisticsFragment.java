/*
 * Report page that asks for market_statistics and shows seven figures, from 销售额 (sales_amount) to
 * 退款金额 (refund_amount).
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

/**
 * 旧平板统计报表的销售统计 (market_statistics).
 */
public class MarketStatisticsFragment extends TbReportFragment {

    public MarketStatisticsFragment() {
        super("market_statistics", "销售额", "sales_amount", "销售成本", "sales_cost", "销售利润", "sales_profit", "优惠金额", "discount", "订单数", "order_num", "会员订单数", "member_order_num", "退款金额", "refund_amount");
    }
}
