package com.calmeno.clb.mvp.ui.fragment;

/**
 * 手机营业数据 (BusinessDataActivity) 的利润报告: 平板的利润报表.
 */
public class NewPhoneProfitFragment extends NewTabProfitReportFragment {
}
