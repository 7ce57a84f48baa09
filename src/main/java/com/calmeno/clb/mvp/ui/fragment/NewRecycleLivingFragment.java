/*
 * Fills in the shared recycle-bin page for deleted live animals. The kind "living" makes the acts
 * recycle_living_list and recover_living, and rows stay raw JsonObjects.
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
 * 回收站的活体: 删除的活体, 可恢复.
 */
public class NewRecycleLivingFragment extends NewRecycleListFragment<JsonObject> {

    public NewRecycleLivingFragment() {
        super("living", "活体", new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<JsonObject, BaseViewHolder> adapter(List<JsonObject> data) {
        return new NewRecycleServeAdapter(data, "name", "售价：", "sell_price");
    }

    @Override
    protected String idOf(JsonObject item) {
        // Every row must hold an "id" member; Gson's get returns null for a missing one and
        // getAsString then throws.
        return item.get("id").getAsString();
    }
}
