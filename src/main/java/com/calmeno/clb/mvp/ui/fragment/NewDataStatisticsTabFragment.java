/*
 * Builds the pad's statistics tab by registering six report pages, each as a title with a page
 * factory, plus one entry that opens the income detail screen. Whenever a page is shown, its
 * position is posted as a sticky event, which stays on the bus for subscribers that register
 * afterwards.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;
import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平板主界面的统计中心 (标签 7): 经营报表, 会员卡报表, 次卡开卡记录, 交班记录, 微店数据, 店员提成, 收入详情.
 */
public class NewDataStatisticsTabFragment extends PadTabFragment {

    public NewDataStatisticsTabFragment() {
        page("经营报表", NewTabOperationReportFragment::newInstance);
        page("会员卡报表", NewTabStatMemberCardFragment::newInstance);
        page("次卡开卡记录", NewTabStatMenberCiCardOpenFragment::new);
        page("交班记录", NewTabStatShiftRecordsFragment::newInstance);
        page("微店数据", SmallShopFragment::new);
        page("店员提成", NewTabCommissionFragment::new);
        // Unlike the entries above, this one names an activity class rather than a page factory.
        open("收入详情", IncomeMoneyDetailsActivity.class);
    }

    @Override
    protected void onPageShown(int position) {
        EventBus.getDefault().postSticky(new NewDataStatisticsTabRefreshEvent(position));
    }
}
