/*
 * Reuses the member list of NewCardAboutExpireFragment for members with low card balances,
 * replacing the request, row type, adapter, tip and both target screens. The base class fetches
 * the list and rebuilds the adapter from each reply.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.model.entity.BalanceListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员营销 · 余额不足: the members whose cards hold less than 100 (act balance_list).
 */
public class NewBalanceNotEnoughFragment extends NewCardAboutExpireFragment {

    @Override
    protected String[] request() {
        // Sent as act balance_list with money set to 100.
        return new String[]{"balance_list", "money", "100"};
    }

    @Override
    protected Class<?> batchScreen() {
        return NewBalanceNotEnoughtBatchSendSmsActivity.class;
    }

    @Override
    protected Class<?> detailScreen() {
        return NewMenberDetailActivity.class;
    }

    @Override
    protected String tip(int count) {
        // For example, 5 rows give 5位会员卡内余额不足100元.
        return count + "位会员卡内余额不足100元";
    }

    @Override
    protected Type rowType() {
        return new TypeToken<ArrayList<BalanceListBean>>() {
        }.getType();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected BaseQuickAdapter<?, ?> adapter(List<?> rows) {
        // The unchecked cast holds because rows was parsed with this class's rowType, so it
        // contains BalanceListBean items.
        return new NewBalanceNotEnoughAdapter(this, R.layout.item_new_member_market, (List<BalanceListBean>) rows);
    }

    @Override
    protected String userid(Object row) {
        // The row's own id is passed on as the detail screen's userid extra.
        return ((BalanceListBean) row).getId();
    }
}
