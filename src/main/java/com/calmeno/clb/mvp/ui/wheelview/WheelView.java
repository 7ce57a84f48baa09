/*
 * Shows a vertical list of strings in a ScrollView whose viewport is exactly offset * 2 + 1 rows
 * tall, with the selected row in the middle. setItems and setOffset rebuild the row TextViews
 * through initData. When a touch ends, scrollStopCheck polls the scroll position until it stops
 * changing, and snapTo then rounds it to a row, scrolls there, recolours the rows and notifies the
 * listener. Item i sits at child index offset + i, so it is in the middle row when scrollY equals
 * i * itemHeight.
 */
package com.calmeno.clb.mvp.ui.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker wheel: a vertical list of strings where the middle row is the choice. It snaps to a row
 * when scrolling stops. offset blank rows above and below let the first and last rows reach the
 * middle.
 */
public class WheelView extends ScrollView {

    /**
     * Called by snapTo after the wheel settles, with the item index (blank rows not counted) and
     * its text. setSelection does not call it.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedPosition, String item);
    }

    /**
     * Converted to pixels once, in the constructor, into itemHeight.
     */
    private static final int ITEM_HEIGHT_DP = 40;
    /**
     * Sole child of the ScrollView: offset blank rows, one TextView per item, then offset blank
     * rows again.
     */
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int itemHeight;
    private int selectedPosition = 0;
    private OnWheelViewListener onWheelViewListener;

    /**
     * A fling keeps changing scrollY after the finger lifts, so this reposts every 50 ms until two
     * reads match. For example, stopping at y = 130 with itemHeight 120 rounds 1.08 to row 1.
     */
    private final Runnable scrollStopCheck = new Runnable() {
        // Starts at -1 so the first run after a reset reposts instead of snapping at once.
        int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            // Reset so the next touch starts a fresh poll.
            lastY = -1;
            snapTo(Math.round(y / (float) itemHeight));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // For example, 40 dp at density 3 gives 120 px.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        // The height wraps the rows, so the column grows with them and scrolls inside the
        // fixed-height viewport.
        addView(views, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Blank rows above and below the list; the wheel shows offset * 2 + 1 rows.
     */
    public void setOffset(int offset) {
        // Rebuilds the rows at once. selectedPosition and the scroll position are left as they
        // were.
        this.offset = offset;
        initData();
    }

    /**
     * Copies the list, so later changes to the caller's list do not show; null clears the wheel.
     * The selection goes back to the first item and the wheel scrolls to the top.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedPosition = 0;
        initData();
        scrollTo(0, 0);
    }

    /**
     * Returns the internal list itself. Changes made through it show only after initData runs
     * again.
     */
    public List<String> getItems() {
        return items;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Rebuilds every row from scratch, then recolours them for the current selection.
     */
    private void initData() {
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // getLayoutParams is null before the view has a parent; onMeasure enforces the same height
        // either way.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        refreshItemView();
    }

    /**
     * Each row is exactly itemHeight tall, which the row-to-scroll arithmetic depends on.
     */
    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the exact height whatever the parent offers; offset 1 with 120 px rows gives 360
        // px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    /**
     * Blank rows map to indexes outside 0..items.size()-1, so they never get the selected colour.
     */
    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i - offset == selectedPosition ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // removeCallbacks first, so a touch during a running poll does not start a second chain.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollStopCheck);
            post(scrollStopCheck);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Clamping keeps a rounded position past either end on a real item. An empty list does
     * nothing.
     */
    private void snapTo(int position) {
        if (items.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(items.size() - 1, position));
        selectedPosition = position;
        smoothScrollTo(0, position * itemHeight);
        refreshItemView();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedPosition, items.get(selectedPosition));
        }
    }

    /**
     * Moves the wheel to the row at position (out-of-range values go to the nearest end).
     */
    public void setSelection(int position) {
        if (items.isEmpty()) {
            return;
        }
        selectedPosition = Math.max(0, Math.min(items.size() - 1, position));
        // Posted so the scroll runs after layout; before layout the content has no height, and
        // ScrollView would clamp the scroll to 0.
        post(() -> scrollTo(0, selectedPosition * itemHeight));
        refreshItemView();
    }

    public String getSelectedItem() {
        // Returns an empty string when there are no items.
        return items.isEmpty() ? "" : items.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
