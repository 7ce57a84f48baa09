/*
 * Declares the member tab's entries in display order: four fragment pages, then six activities.
 * select() sends the card-consumption entry through that activity's own static opener instead of
 * the base path. Every page shown is announced as a sticky EventBus event carrying its position,
 * and isResume() lets other code test whether this fragment is resumed.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.CardConsumptionActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberLevelActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平板主界面的会员服务 (标签 4): 会员, 会员卡, 提醒, 会员筛选 (五种排序与筛选), 会员列表, 宠物, 新增次卡 (次卡模板), 会员卡消费, 积分, 会员等级.
 */
public class NewMemberCenterTabFragment extends PadTabFragment {

    public NewMemberCenterTabFragment() {
        page("会员管理", NewMemberTabFragment::newInstance);
        page("会员卡", NewMemberCardModelTabFragment::new);
        page("提醒", NewTabRemindFragment::newInstance);
        page("会员筛选", MenbersNewFragment::newInstance);
        open("会员列表", NewMenbersListActivity.class);
        open("宠物", SearchPetsActivity.class);
        open("新增次卡", AddMemberCiCardTemplateActivity.class);
        open("会员卡消费", CardConsumptionActivity.class);
        open("积分", NewIntegralActivity.class);
        open("会员等级", NewMenberLevelActivity.class);
    }

    /** 会员卡消费 opens with the total that the cards paid, which its header shows. */
    @Override
    public void select(int position) {
        // Entries are found by position in items, so the order of the registrations above decides
        // which position matches. Only the CardConsumptionActivity entry skips the base select.
        if (items.get(position).screen != CardConsumptionActivity.class) super.select(position);
        else CardConsumptionActivity.open(requireContext(), null);
    }

    @Override
    protected void onPageShown(int position) {
        // A sticky post keeps the latest event, so a subscriber that registers after the page
        // switch still receives that position.
        EventBus.getDefault().postSticky(new NewMemberCenterTabRefreshEvent(position));
    }

    /**
     * 会员页只在本页已显示 (resumed) 时加载.
     */
    public boolean isResume() {
        // Public wrapper, because isResumed() is read from outside this fragment.
        return isResumed();
    }
}
