// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout), written
// from the app's calls: a row with a content view (the child with id "content", else the first
// child) and menus beside it: children before the content form the left menu, children after it
// the right menu. Swiping the content sideways, or handlerSwipeMenu, slides a menu into view; one
// row in the app is open at a time (getStateCache).
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {

    private static EasySwipeMenuLayout mViewCache;
    private static State mStateCache;

    private final int touchSlop;
    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = true;
    private float downX, downY;
    private int downScroll;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes. The library takes the content and menu views and the
     * swipe flags from its own attributes. This stub finds the content by the id name "content",
     * else the first child, and starts with both swipes on.
     */
    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The state of the open row, or null when no row is open. */
    public static State getStateCache() {
        return mStateCache;
    }

    public static EasySwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    private int contentIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            int id = getChildAt(i).getId();
            if (id == View.NO_ID) continue;
            try {
                if ("content".equals(getResources().getResourceEntryName(id))) return i;
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        return 0;
    }

    private int leftMenuWidth() {
        int width = 0, content = contentIndex();
        for (int i = 0; i < content; i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    private int rightMenuWidth() {
        int width = 0;
        for (int i = contentIndex() + 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    public boolean isCanLeftSwipe() {
        return canLeftSwipe && contentIndex() > 0;
    }

    public boolean isCanRightSwipe() {
        return canRightSwipe && contentIndex() < getChildCount() - 1;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
    }

    /** Opens the left or right menu, or closes (State.CLOSE). */
    public void handlerSwipeMenu(State state) {
        // Here the menu opens or closes at once through scrollTo, where the library slides it into
        // place with a Scroller animation.
        if (state == State.RIGHTOPEN && isCanRightSwipe()) {
            closeOther();
            scrollTo(rightMenuWidth(), 0);
            mViewCache = this;
            mStateCache = state;
        } else if (state == State.LEFTOPEN && isCanLeftSwipe()) {
            closeOther();
            scrollTo(-leftMenuWidth(), 0);
            mViewCache = this;
            mStateCache = state;
        } else {
            scrollTo(0, 0);
            if (mViewCache == this) {
                mViewCache = null;
                mStateCache = null;
            }
        }
    }

    private void closeOther() {
        if (mViewCache != null && mViewCache != this) mViewCache.handlerSwipeMenu(State.CLOSE);
    }

    /** Closes the open row. */
    public void resetStatus() {
        if (mViewCache != null) {
            mViewCache.handlerSwipeMenu(State.CLOSE);
        } else {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int content = contentIndex();
        int height = 0, contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = child.getMeasuredWidth();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // menus take the row's height
        int rowHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i != content && child.getVisibility() != GONE && child.getMeasuredHeight() != rowHeight
                    && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int content = contentIndex();
        int top = getPaddingTop();
        int contentLeft = getPaddingLeft();
        int contentRight = contentLeft;
        if (content < getChildCount()) {
            View child = getChildAt(content);
            contentRight = contentLeft + child.getMeasuredWidth();
            child.layout(contentLeft, top, contentRight, top + child.getMeasuredHeight());
        }
        int x = contentLeft;
        for (int i = content - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x - child.getMeasuredWidth(), top, x, top + child.getMeasuredHeight());
            x -= child.getMeasuredWidth();
        }
        x = contentRight;
        for (int i = content + 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                int min = isCanLeftSwipe() ? -leftMenuWidth() : 0;
                int max = isCanRightSwipe() ? rightMenuWidth() : 0;
                int x = (int) (downScroll - (ev.getX() - downX));
                scrollTo(Math.max(min, Math.min(max, x)), 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int scroll = getScrollX();
                if (scroll > 0 && scroll > rightMenuWidth() / 2) {
                    handlerSwipeMenu(State.RIGHTOPEN);
                } else if (scroll < 0 && -scroll > leftMenuWidth() / 2) {
                    handlerSwipeMenu(State.LEFTOPEN);
                } else {
                    handlerSwipeMenu(State.CLOSE);
                }
                dragging = false;
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
