/*
 * Draws solid dividers between RecyclerView items. getItemOffsets reserves dividerHeight pixels
 * after each item, below it when vertical and to its right otherwise. onDraw paints a rectangle
 * into exactly that gap. Both skip the item at the last adapter position, so no divider trails the
 * list. Orientation is compared only with VERTICAL_LIST, so any other value is drawn horizontally.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的分隔线: 给定方向、粗细 (像素) 与颜色 (资源 id), 最后一项后面不画
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These mirror LinearLayoutManager's constants, so a layout manager's orientation can be
     * passed in directly.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyDividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        // dividerColor is a color resource id, resolved once here, not an ARGB value.
        paint.setColor(ContextCompat.getColor(context, dividerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With no adapter the count is 0, so no position equals count-1 except -1.
        if (position == count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == count - 1) continue;
            // The cast relies on the RecyclerView giving its children RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL_LIST) {
                // The rectangle starts past the bottom margin and spans the parent's width inside
                // its horizontal padding. Example: child bottom 300, margin 8, height 2 gives y
                // 308 to 310.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // The horizontal case works the same way: from the right edge plus the right
                // margin, between the top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
