/*
 * A view the user can drag around inside its parent. When a drag ends, it slides horizontally to
 * whichever parent edge is nearer. A touch that never moves more than 10 pixels from its down
 * point counts as a click instead. onTouchEvent keeps the dragging flag and the last coordinates
 * from one event to the next, so every gesture relies on arriving with its down event first.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮: 松手后贴到较近的左边或右边; 拖动时不算点击
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * These are the raw screen coordinates of the previous event. Each move shifts the view by the
     * difference from them, not from its own position.
     */
    private float lastX, lastY;
    private float downX, downY;
    /**
     * Set once the finger strays more than 10 px from the down point. It stays set until the next
     * down event.
     */
    private boolean dragging;
    private boolean left;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 按钮贴在左边时为 true */
    public boolean getDragLeftOrRight() {
        return left;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = lastX = rawX;
                downY = lastY = rawY;
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is measured from the down point. Example: a down at (100,200) and
                // a move to (105,212) gives dy 12 > 10, so dragging starts.
                if (Math.abs(rawX - downX) > 10 || Math.abs(rawY - downY) > 10) dragging = true;
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Clamped to 0..parentWidth-width. If the view is wider than its parent, the
                    // upper bound is negative and max yields 0.
                    float x = Math.max(0, Math.min(getX() + rawX - lastX, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + rawY - lastY, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                // Updated even before dragging starts, so the first dragging move applies only the
                // motion since the previous event.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (dragging) {
                    if (getParent() instanceof ViewGroup) {
                        int parentWidth = ((ViewGroup) getParent()).getWidth();
                        // Compares the view's centre with the parent's centre. Example: parent
                        // 1080, view 120 wide at x=400 gives centre 460 < 540, so it snaps to x=0.
                        left = getX() + getWidth() / 2f < parentWidth / 2f;
                        animate().x(left ? 0 : parentWidth - getWidth()).setDuration(200).start();
                    }
                    // Returning here skips performClick, so a drag is never reported as a click.
                    return true;
                }
                // A cancel without a drag only clears the pressed state.
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture's events coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
