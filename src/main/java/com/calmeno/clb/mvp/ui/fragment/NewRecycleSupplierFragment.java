/*
 * Fills in the shared recycle-bin page for deleted suppliers. Unlike the JsonObject pages, it
 * parses rows into NewRecycleSupplierEntity objects through the TypeToken and takes the recover id
 * from getId().
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.entity.NewRecycleSupplierEntity;
import com.calmeno.clb.mvp.ui.adapter.NewRecycleSupplierAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 回收站的供应商: 删除的供应商 (名称、联系人、电话、加入与删除时间、操作人), 可恢复.
 */
public class NewRecycleSupplierFragment extends NewRecycleListFragment<NewRecycleSupplierEntity> {

    public NewRecycleSupplierFragment() {
        super("supplier", "供应商", new TypeToken<ArrayList<NewRecycleSupplierEntity>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<NewRecycleSupplierEntity, BaseViewHolder> adapter(List<NewRecycleSupplierEntity> data) {
        return new NewRecycleSupplierAdapter(data);
    }

    @Override
    protected String idOf(NewRecycleSupplierEntity item) {
        // Whatever getId() returns is sent as "id"; a null return leaves the id field out of the
        // request built in post.
        return item.getId();
    }
}
