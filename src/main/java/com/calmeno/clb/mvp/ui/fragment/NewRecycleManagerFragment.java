/*
 * Fills in the shared recycle-bin page for deleted staff. The adapter is given "truename" and
 * "role_name" where most other JsonObject pages pass "name".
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
 * 回收站的店员: 删除的店员, 可恢复.
 */
public class NewRecycleManagerFragment extends NewRecycleListFragment<JsonObject> {

    public NewRecycleManagerFragment() {
        super("manager", "店员", new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<JsonObject, BaseViewHolder> adapter(List<JsonObject> data) {
        return new NewRecycleServeAdapter(data, "truename", "职位：", "role_name");
    }

    @Override
    protected String idOf(JsonObject item) {
        // This string becomes the "id" field of the recover_manager request.
        return item.get("id").getAsString();
    }
}
