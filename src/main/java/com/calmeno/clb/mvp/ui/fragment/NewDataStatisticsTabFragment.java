package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的统计中心 (标签 7): 交班记录 (NewTabStatShiftRecordsFragment), 会员卡报表 (NewTabStatMemberCardFragment), 经营报表 (NewTabOperationReportFragment).
 */
public class NewDataStatisticsTabFragment extends PadTabFragment {

    public NewDataStatisticsTabFragment() {
        pages.add(new Page("交班记录", "stock_out_list", "ordernum", UserService::getStoreData));
        pages.add(new Page("会员卡报表", "card_lists", "name", UserService::getNewMember));
        pages.add(new Page("经营报表", "income_stat", "name", UserService::getNewReCashier));
    }
}
