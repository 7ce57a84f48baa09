// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener):
// a listener with empty methods for refresh, load-more and the header's movement; callers override
// the ones they need.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener implements OnRefreshLoadMoreListener {

    /** The header moved: offset px of headerHeight px (percent = offset / headerHeight). */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
