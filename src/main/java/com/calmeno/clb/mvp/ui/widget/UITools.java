/*
 * Adds a rubber-band pull at the ends of a HorizontalScrollView by translating its first child
 * from a touch listener instead of scrolling.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * View helpers.
 */
public class UITools {

    /**
     * Lets a horizontal scroll view be pulled past its ends by up to padding px (half the finger
     * distance); it springs back when released.
     */
    public static void elasticPadding(final HorizontalScrollView scrollView, final int padding) {
        // Turns off the platform edge effect so only the translation shows.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A one-slot array lets the lambda update the down position it captures.
        final float[] downX = new float[1];
        scrollView.setOnTouchListener((v, event) -> {
            View child = scrollView.getChildAt(0);
            if (child == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX[0] = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Half the finger distance from the down point: 80px to the right at the left
                    // end gives 40, then it is clamped to padding.
                    float dx = (event.getX() - downX[0]) / 2;
                    boolean atStart = !scrollView.canScrollHorizontally(-1) && dx > 0;
                    boolean atEnd = !scrollView.canScrollHorizontally(1) && dx < 0;
                    if (atStart || atEnd) {
                        child.setTranslationX(Math.max(-padding, Math.min(padding, dx)));
                        // Consuming the move keeps the scroll view from scrolling during the pull;
                        // other events fall through to its normal handling.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel animates the child back to 0 over 200 ms.
                    if (child.getTranslationX() != 0) {
                        child.animate().translationX(0).setDuration(200).start();
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
