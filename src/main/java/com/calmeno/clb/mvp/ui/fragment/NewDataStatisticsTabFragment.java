package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平板主界面的统计中心 (标签 7): 经营报表, 会员卡报表, 交班记录, 微店数据.
 */
public class NewDataStatisticsTabFragment extends PadTabFragment {

    public NewDataStatisticsTabFragment() {
        page("经营报表", NewTabOperationReportFragment::newInstance);
        page("会员卡报表", NewTabStatMemberCardFragment::newInstance);
        page("交班记录", NewTabStatShiftRecordsFragment::newInstance);
        page("微店数据", SmallShopFragment::new);
    }

    @Override
    protected void onPageShown(int position) {
        EventBus.getDefault().postSticky(new NewDataStatisticsTabRefreshEvent(position));
    }
}
