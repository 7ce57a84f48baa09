/*
 * Scales a tab title between mMinScale and full size as the indicator moves, and switches its
 * typeface between two styles as the tab is selected or deselected. The scale follows the enter
 * and leave percentages of each transition, while the typeface changes only in onSelected and
 * onDeselected.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that grows to full size as its page comes in and shrinks to minScale as it leaves;
 * the selected title takes the selected type style (bold), the others the deselected one.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;
    private int mSelectedStyle = Typeface.BOLD;
    private int mDeselectedStyle = Typeface.NORMAL;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mSelectedStyle));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mDeselectedStyle));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With mMinScale 0.75 and enterPercent 0.4 the scale is 0.75 + 0.25 × 0.4 = 0.85; at 0 it
        // is the minimum and at 1 it is full size.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: a leavePercent of 0.4 gives 1 − 0.25 × 0.4 = 0.9 with the default
        // minimum.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * A new minimum applies from the next enter or leave callback; the current scale stays as it
     * is.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    /**
     * Takes a Typeface style constant, which onSelected passes to Typeface.defaultFromStyle.
     */
    public void setSelectedStyle(int selectedStyle) {
        mSelectedStyle = selectedStyle;
    }

    public void setDeselectedStyle(int deselectedStyle) {
        mDeselectedStyle = deselectedStyle;
    }
}
