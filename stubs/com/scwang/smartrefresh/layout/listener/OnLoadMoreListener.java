// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener):
// told when the layout starts loading the next page.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
