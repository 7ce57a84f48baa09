/*
 * Fills in the shared recycle-bin page for deleted products with the kind "product". It parses
 * rows into NewRecycledProductEntity and shows them with its own adapter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.entity.NewRecycledProductEntity;
import com.calmeno.clb.mvp.ui.adapter.NewRecycledProductAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 回收站的商品: 删除的商品 (名称、进价、售价、删除时间与操作人), 可恢复.
 */
public class NewRecycledProductFragment extends NewRecycleListFragment<NewRecycledProductEntity> {

    public NewRecycledProductFragment() {
        // The title "商品" builds the dialog texts, e.g. "恢复商品" as heading and "是否恢复该商品？" as
        // question.
        super("product", "商品", new TypeToken<ArrayList<NewRecycledProductEntity>>() {
        }.getType());
    }

    @Override
    protected BaseQuickAdapter<NewRecycledProductEntity, BaseViewHolder> adapter(List<NewRecycledProductEntity> data) {
        return new NewRecycledProductAdapter(data);
    }

    @Override
    protected String idOf(NewRecycledProductEntity item) {
        return item.getId();
    }
}
