// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseMultiItemQuickAdapter):
// a BaseQuickAdapter whose items name their row type; each type has its own layout (addItemType).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) layouts = new SparseIntArray();
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        return item != null ? item.getItemType() : -255;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts == null ? 0 : layouts.get(viewType, 0);
        // Here, an item type that has no layout throws IllegalStateException. The library instead
        // passes a not-found layout id to the inflater, which then fails with a resources error.
        if (layout == 0) throw new IllegalStateException("no layout for item type " + viewType);
        return createBaseViewHolder(parent, layout);
    }
}
