/*
 * Report page that asks for shop_statistics and shows four figures for each row of the answer.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

/**
 * 旧平板统计报表的店员统计 (每位店员一组) (shop_statistics).
 */
public class ShopStatisticsFragment extends TbReportFragment {

    public ShopStatisticsFragment() {
        super("shop_statistics", "销售额", "sales_amount", "订单数", "order_num", "开卡数", "card_num", "充值金额", "recharge");
    }
}
