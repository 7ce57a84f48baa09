/*
 * One page of the income details screen: a TbReportFragment set up for one income source, chosen
 * by the KEY argument.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;

import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;

/**
 * 收入详情 (IncomeMoneyDetailsActivity) 的一页: 所选日期内一种来源的收入 (KEY "1" 会员充值开卡, "2" 收银台, "3" 记账本, "4" 寄养预存),
 * 合计与每一笔.
 */
public class CashiersFragment extends TbReportFragment {

    public CashiersFragment() {
        super("", "合计", "amounts");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // act becomes "cashier_income_" plus the KEY argument, e.g. "cashier_income_2" for the 收银台
        // page; with no arguments at all it is "cashier_income_1".
        act = "cashier_income_" + (getArguments() == null ? "1" : getArguments().getString(IncomeMoneyDetailsActivity.KEY));
    }
}
