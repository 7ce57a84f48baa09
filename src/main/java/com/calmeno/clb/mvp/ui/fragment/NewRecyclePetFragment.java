/*
 * Fills in the shared recycle-bin page for deleted pets. The kind "pet" names the acts, the title
 * "宠物" fills the dialogs, and the adapter is given "name" and "kind_name".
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
 * 回收站的宠物: 删除的宠物, 可恢复.
 */
public class NewRecyclePetFragment extends NewRecycleListFragment<JsonObject> {

    public NewRecyclePetFragment() {
        super("pet", "宠物", new TypeToken<ArrayList<JsonObject>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<JsonObject, BaseViewHolder> adapter(List<JsonObject> data) {
        return new NewRecycleServeAdapter(data, "name", "品种：", "kind_name");
    }

    @Override
    protected String idOf(JsonObject item) {
        // A numeric JSON id reads as its decimal string, e.g. 12 becomes "12".
        return item.get("id").getAsString();
    }
}
