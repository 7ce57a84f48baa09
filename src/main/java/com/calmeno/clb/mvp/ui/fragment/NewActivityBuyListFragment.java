package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;

import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityBuyActivity;

/**
 * 特价活动 (换购): spend the threshold and add a sum to buy the goods (act buy_activity_list), in
 * NewActivityBuyListActivity on the phone and as the pad's marketing page 3.
 */
public class NewActivityBuyListFragment extends NewActivityGiftListFragment {

    @Override
    protected String title() {
        return "换购活动";
    }

    @Override
    protected String kind() {
        return "buy_activity";
    }

    @Override
    protected Class<? extends Activity> addScreen() {
        return AddNewActivityBuyActivity.class;
    }

    @Override
    protected String[] access() {
        return new String[]{"205", "205", "205"};
    }

    @Override
    protected String offer(NewActivityGiftList item) {
        return "满¥" + item.getMenkan() + "加¥" + item.getAdd_money() + "换购" + item.getGift();
    }
}
