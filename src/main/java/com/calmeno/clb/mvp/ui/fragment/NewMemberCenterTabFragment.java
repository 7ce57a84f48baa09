package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平板主界面的会员服务 (标签 4): 会员, 会员卡, 提醒, 会员列表, 宠物.
 */
public class NewMemberCenterTabFragment extends PadTabFragment {

    public NewMemberCenterTabFragment() {
        page("会员管理", NewMemberTabFragment::newInstance);
        page("会员卡", NewMemberCardModelTabFragment::new);
        page("提醒", NewTabRemindFragment::newInstance);
        open("会员列表", NewMenbersListActivity.class);
        open("宠物", SearchPetsActivity.class);
    }

    @Override
    protected void onPageShown(int position) {
        EventBus.getDefault().postSticky(new NewMemberCenterTabRefreshEvent(position));
    }

    /**
     * 会员页只在本页已显示 (resumed) 时加载.
     */
    public boolean isResume() {
        return isResumed();
    }
}
