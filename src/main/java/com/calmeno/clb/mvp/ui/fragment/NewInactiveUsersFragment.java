/*
 * Fills the list hooks of NewCardAboutExpireFragment for members who have not bought for 30 days.
 * The hooks give the request parameters, the Gson row type, the adapter, the detail screen a row
 * opens and the header tip. No batch screen is given.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberLossBean;
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员营销 · 流失会员: the members who have bought nothing for 30 days (act member_loss_list).
 */
public class NewInactiveUsersFragment extends NewCardAboutExpireFragment {

    @Override
    protected String[] request() {
        // Flat key, value pairs. The 30 here must match the "30天" in tip(), so change both
        // together.
        return new String[]{"member_loss_list", "days", "30"};
    }

    @Override
    protected Class<?> batchScreen() {
        return null;
    }

    @Override
    protected Class<?> detailScreen() {
        return NewInactiveUsersDetailsActivity.class;
    }

    @Override
    protected String tip(int count) {
        return count + "位会员30天内未消费";
    }

    @Override
    protected Type rowType() {
        // The anonymous TypeToken subclass keeps the generic ArrayList<MemberLossBean> type at
        // runtime. Gson needs it to build MemberLossBean rows instead of plain maps.
        return new TypeToken<ArrayList<MemberLossBean>>() {
        }.getType();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected BaseQuickAdapter<?, ?> adapter(List<?> rows) {
        // The unchecked cast holds only while rows were parsed with rowType(), so both must name
        // MemberLossBean.
        return new NewInactiveUsersAdapter(this, R.layout.item_new_member_market, (List<MemberLossBean>) rows);
    }

    @Override
    protected String userid(Object row) {
        // Relies on the same row type; the bean's id is used as the member id.
        return ((MemberLossBean) row).getId();
    }
}
