package com.calmeno.clb.mvp.ui.fragment;

/**
 * 手机营业数据 (BusinessDataActivity) 的资产报告: 平板的资产报表.
 */
public class NewPhoneAssetsFragment extends NewTabPropertyReportFragment {
}
