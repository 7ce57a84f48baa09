package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that grows to full size as the pager scrolls onto it and shrinks to minScale as it
 * scrolls away; the selected title also takes the selected typeface style (for example bold).
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;
    private int mSelectedStyle = Typeface.NORMAL;
    private int mDeselectedStyle = Typeface.NORMAL;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(null, mSelectedStyle);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(null, mDeselectedStyle);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setSelectedStyle(int selectedStyle) {
        mSelectedStyle = selectedStyle;
    }

    public void setDeselectedStyle(int deselectedStyle) {
        mDeselectedStyle = deselectedStyle;
    }
}
