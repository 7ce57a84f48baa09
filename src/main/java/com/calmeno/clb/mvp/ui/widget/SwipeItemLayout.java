/*
 * Reveals a row's trailing buttons by scrolling its content: child 0 fills the width, later
 * children keep their own widths at the row's height and sit past the right edge, and scrollX from
 * 0 to their total width is how far they show. OnSwipeItemTouchListener is added to a
 * RecyclerView. It claims horizontal drags and feeds them to scrollMenuBy. On release it calls
 * settle, which animates the Scroller to fully open or shut while computeScroll applies each
 * frame. It also closes the one row it left open when a down lands anywhere else.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row with a hidden menu at its right: the first child is the row, the others are the menu
 * buttons laid out after it. Swiping the row left opens the menu, swiping right or tapping another
 * row closes it. A RecyclerView drives the rows through {@link OnSwipeItemTouchListener}.
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    /**
     * Valid only after a measure pass; with a single child it is 0 and the row cannot scroll.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width falls back to child 0's own width; otherwise the spec size is used,
        // even under AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? main.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = main.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int height = b - t;
        View main = getChildAt(0);
        main.layout(0, 0, r - l, height);
        left = r - l;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: a 1080px row with buttons 200px and 150px wide places them at 1080 to 1280
            // and 1280 to 1430, so menuWidth is 350.
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
    }

    void scrollMenuBy(int dx) {
        // Clamps to both ends: with a 350px menu, scrollX 300 plus 100 stops at 350, and 0 minus
        // 20 stays 0.
        int x = Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    public void open() {
        // Animates the remaining distance to menuWidth over 200 ms; invalidate triggers the
        // computeScroll calls that apply each step.
        mScroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 200);
        invalidate();
    }

    public void close() {
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    boolean settle() {
        // More than half shown opens: with a 350px menu, scrollX 176 opens and 175 closes.
        boolean open = getScrollX() > menuWidth() / 2;
        if (open) {
            open();
        } else {
            close();
        }
        return open;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /**
     * Routes horizontal drags on a RecyclerView's rows to their SwipeItemLayout, and closes an open
     * row when another touch starts.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mOpened;
        /**
         * Row under the current gesture's down, or null when the down hit no SwipeItemLayout.
         */
        private SwipeItemLayout mTouching;
        /**
         * mDownX and mDownY anchor the slop test; mLastX is the previous move's x, so each move
         * scrolls only by its own step.
         */
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout findSwipe(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipe(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouching = child == null ? null : findSwipe(child);
                    // A down anywhere but on the open row closes it and returns true, which routes
                    // the rest of the gesture to onTouchEvent; mDragging is false there, so the
                    // tap never reaches the item. A down on the open row passes through so it can
                    // be dragged shut.
                    if (mOpened != null && mOpened != mTouching) {
                        mOpened.close();
                        mOpened = null;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // The move must pass the slop and be more horizontal than vertical: with slop
                    // 8, dx 12 and dy 5 claims the gesture, while dx 12 and dy 15 leaves it to the
                    // list's own scrolling.
                    if (mTouching != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!mDragging || mTouching == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive step that reveals the menu: last x 500
                    // and new x 480 scroll by 20. Because mLastX starts at the down point, the
                    // first claimed move also includes the distance spent passing the slop.
                    mTouching.scrollMenuBy((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row becomes the tracked open row only when settle chose to open it.
                    mOpened = mTouching.settle() ? mTouching : null;
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
