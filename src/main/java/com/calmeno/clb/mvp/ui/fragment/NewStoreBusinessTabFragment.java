/*
 * Registers the store-business tab: two in-tab pages, built by NewTabCashierFragment and
 * NewTabOrderFragment factories, and four activity entries. Its onPageShown override posts a
 * sticky NewStoreBusinessTabRefreshEvent carrying the given position.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.event.NewStoreBusinessTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平板主界面的门店业务 (标签 1, 打开时的页面): 收银台, 挂单, 订单.
 */
public class NewStoreBusinessTabFragment extends PadTabFragment {

    public NewStoreBusinessTabFragment() {
        page("收银台", NewTabCashierFragment::newInstance);
        open("挂单", NewCancellListActivity.class);
        page("订单", NewTabOrderFragment::newInstance);
        open("寄养管理", NewFosterManageActivity.class);
        open("预约服务", ReservationServiceActivity.class);
        open("洗护报告", NursingReportActivity.class);
    }

    @Override
    protected void onPageShown(int position) {
        // postSticky keeps the latest event in EventBus, so a subscriber that registers later
        // still receives the most recent position.
        EventBus.getDefault().postSticky(new NewStoreBusinessTabRefreshEvent(position));
    }
}
