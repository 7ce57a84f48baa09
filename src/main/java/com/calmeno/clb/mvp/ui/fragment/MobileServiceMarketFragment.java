package com.calmeno.clb.mvp.ui.fragment;

/**
 * 服务销售 (手机): 所选日期内卖出的服务的汇总 (次数、金额) 与明细 (service_market), 同库存统计的页
 * (MobileStockstatisticsFragment).
 */
public class MobileServiceMarketFragment extends MobileStockstatisticsFragment {

    @Override
    protected String act() {
        return "service_market";
    }

    @Override
    protected String[] figureNames() {
        return new String[]{"服务次数", "numbers", "服务金额", "amount"};
    }
}
