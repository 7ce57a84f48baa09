/*
 * Cycles a TextSwitcher through a list of lines, fading to the next one every three seconds.
 * setList copies the lines into mList and shows the first without animation. startScroll schedules
 * a self-reposting runnable on a main-thread handler, and stopScroll or detaching from the window
 * removes it.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that rolls up to the next line of its list every few seconds (winner notices).
 */
public class ScrollTextView extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<String> mList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mIndex = 0;
    private boolean mScrolling = false;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the loop here without posting again.
            if (mList.isEmpty()) {
                return;
            }
            // With three lines the index goes 0, 1, 2, 0 and so on.
            mIndex = (mIndex + 1) % mList.size();
            setText(mList.get(mIndex));
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher needs this factory to build the two TextViews it swaps between on setText.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setList(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mIndex = 0;
        if (!mList.isEmpty()) {
            setCurrentText(mList.get(0));
        }
    }

    public void startScroll() {
        // Removing any pending post first keeps a single loop running when startScroll is called
        // again; a list of one line or none never scrolls.
        stopScroll();
        if (mList.size() > 1) {
            mScrolling = true;
            mHandler.postDelayed(mNext, INTERVAL);
        }
    }

    public void stopScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the pending post stops the loop once the view leaves the window.
        mHandler.removeCallbacks(mNext);
    }
}
