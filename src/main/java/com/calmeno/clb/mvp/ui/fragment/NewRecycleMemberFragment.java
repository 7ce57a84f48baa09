/*
 * Fills in the shared recycle-bin page for deleted members. The kind "member" gives the acts
 * recycle_member_list and recover_member, and the adapter is given "truename" and "card_code".
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.adapter.NewRecycleServeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 回收站的会员: 删除的会员, 可恢复.
 */
public class NewRecycleMemberFragment extends NewRecycleListFragment<JsonObject> {

    public NewRecycleMemberFragment() {
        // The title fills the confirm dialog, e.g. "是否恢复该会员？".
        super("member", "会员", new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<JsonObject, BaseViewHolder> adapter(List<JsonObject> data) {
        return new NewRecycleServeAdapter(data, "truename", "会员卡号：", "card_code");
    }

    @Override
    protected String idOf(JsonObject item) {
        // Same id rule as the other JsonObject pages: a missing "id" member throws.
        return item.get("id").getAsString();
    }
}
