// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity):
// an item that names its row type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
