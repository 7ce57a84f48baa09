package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;

import com.calmeno.clb.mvp.model.CardConsumptionModel;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.CardConsumptionActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberLevelActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;

import com.calmeno.clb.utils.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    /** 会员卡消费 opens with the total that the cards paid (card_consume_list), which its header shows. */
    @Override
    public void select(int position) {
        if (items.get(position).screen != CardConsumptionActivity.class) {
            super.select(position);
            return;
        }
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(requireContext());
        new CardConsumptionModel(app.repositoryManager(), app.gson(), app.application())
                .getConsumptionList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "card_consume_list")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    double total = 0;
                    for (CardConsumption.item use : page.lists == null ? new ArrayList<CardConsumption.item>() : page.lists) {
                        total += Double.parseDouble(AppUtils.StringFormat(use.amount));
                    }
                    startActivity(new Intent(getContext(), CardConsumptionActivity.class).putExtra("total", AppUtils.StringFormat(total)));
                }, error -> startActivity(new Intent(getContext(), CardConsumptionActivity.class)));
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
