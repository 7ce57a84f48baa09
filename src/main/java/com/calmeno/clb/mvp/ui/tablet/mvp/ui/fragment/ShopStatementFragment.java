/*
 * Report page that asks for shop_statement and shows seven figures, from 营业额 (income) to 记账支出
 * (books_expend).
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

/**
 * 旧平板统计报表的门店报表 (shop_statement).
 */
public class ShopStatementFragment extends TbReportFragment {

    public ShopStatementFragment() {
        super("shop_statement", "营业额", "income", "实收金额", "paid", "订单数", "order_num", "新增会员", "member_num", "会员充值", "recharge", "记账收入", "books_income", "记账支出", "books_expend");
    }
}
