/*
 * Spaces grid cells so every column stays the same width. horizontalSpace is shared between
 * neighbouring cells, so the outer edges stay flush, and each row after the first gets
 * verticalSpace on top. Positions are counted after subtracting headCount(); subclasses raise it
 * so leading header items get no spacing.
 */
package com.calmeno.clb.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距: 列间距 horizontalSpace、行间距 verticalSpace (像素), 两边不留;
 * spanCount 不大于 0 时取 GridLayoutManager 的列数
 */
public class RecyclerGridViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;

    public RecyclerGridViewItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    /** 不占网格的项 (如头部) 的个数 */
    protected int headCount() {
        return 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headCount();
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The span count comes from the given value, else from a GridLayoutManager, else falls
        // back to 1 so the modulo never divides by zero.
        int spans = spanCount;
        if (spans <= 0 && parent.getLayoutManager() instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        if (spans <= 0) spans = 1;
        int column = position % spans;
        // Example with 3 spans and horizontalSpace 30: column 0 gets 0/20, column 1 gets 10/10,
        // column 2 gets 20/0 (left/right). Each gap adds up to 30 and every cell gives up 20.
        outRect.left = column * horizontalSpace / spans;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
        // Assumes each item takes one span, so position >= spans means the item is past the first
        // row.
        outRect.top = position >= spans ? verticalSpace : 0;
        outRect.bottom = 0;
    }
}
