/*
 * Serves the outbound records (decrease_list) on the list that NewInStorageFragment builds. Each
 * override supplies one piece for that inherited flow: the layout, the request's act, the row
 * adapter, the Gson row type and the detail screen a tapped row opens.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewOutStorageAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 库存管理 (NewInventoryActivity) 的出库记录 (decrease_list), 点一行看单据详情 (NewOutStorageDetailsActivity), 可撤销.
 */
public class NewOutStorageFragment extends NewInStorageFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_new_out_storage;
    }

    @Override
    protected String act() {
        return "decrease_list";
    }

    @Override
    protected BaseQuickAdapter<?, ?> newAdapter() {
        return new NewOutStorageAdapter(new ArrayList<>());
    }

    @Override
    protected Type rows() {
        // The anonymous TypeToken subclass keeps the full ArrayList<NewOutStorageData> type at
        // runtime, which a plain class literal would lose, so Gson can build the typed rows.
        return new TypeToken<ArrayList<NewOutStorageData>>() {
        }.getType();
    }

    @Override
    protected Class<?> detail() {
        return NewOutStorageDetailsActivity.class;
    }
}
