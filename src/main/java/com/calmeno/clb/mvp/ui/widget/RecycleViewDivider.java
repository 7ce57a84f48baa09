/*
 * Decorates a RecyclerView so each item gets a gap of mDividerHeight pixels after it, below the
 * item in vertical lists and to its right in horizontal ones, and paints that gap in the given
 * colour. getItemOffsets reserves the space and onDraw fills it, so both read the same orientation
 * and height.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a given height (px) and colour between the rows of a list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mDividerHeight;
    private final int mOrientation;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Only the two LinearLayoutManager orientations are accepted; any other value throws
        // before a field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the offset, the last one included, so a vertical list also ends with
            // a divider.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // With a child bottom of 200, no margin and a height of 2, the strip spans y 200
                // to 202 across the list's padded width; onDraw paints beneath the items.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
