/*
 * Fills in the shared recycle-bin page for deleted services. Its kind word is "service", so the
 * list act is recycle_service_list.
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
 * 回收站的服务: 删除的服务, 可恢复.
 */
public class NewRecycleServeFragment extends NewRecycleListFragment<JsonObject> {

    public NewRecycleServeFragment() {
        super("service", "服务", new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<JsonObject, BaseViewHolder> adapter(List<JsonObject> data) {
        // Same adapter class as the other JsonObject pages, given "name", the label "价格：" and
        // "price".
        return new NewRecycleServeAdapter(data, "name", "价格：", "price");
    }

    @Override
    protected String idOf(JsonObject item) {
        return item.get("id").getAsString();
    }
}
