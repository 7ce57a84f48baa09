/*
 * Draws one rounded rectangle at the bottom of the view and moves it as a pager scrolls. The
 * navigator supplies per-title positions through onPositionDataProvide. Each onPageScrolled takes
 * the current and the next title, works out their line edges for the mode through left and right,
 * interpolates each edge on its own by the scroll fraction, and redraws. onPageSelected and
 * onPageScrollStateChanged do nothing, so the line moves only on scroll callbacks.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Rounded line under the current title of a tab strip; it slides to the next title as the pager
 * scrolls. Mode 0 spans the whole title, 1 its text, 2 a fixed width (lineWidth) centred on it.
 */
public class HXLinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Any value other than 1 or 2 behaves like match edge.
     */
    private int mMode = MODE_MATCH_EDGE;
    /**
     * Separate interpolators for the two edges let one edge lead the other, so the line stretches
     * while it moves.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * The constructor sets the defaults: 3 dp tall, and 10 dp wide for exact mode.
     */
    private float mLineHeight;
    private float mLineWidth;
    /**
     * 0 by default, which gives square corners.
     */
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList;

    public HXLinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FF7A3D"));
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws an empty rect until the first onPageScrolled.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentLeft;
        // For example, a title from 100 to 300 px with line width 30 gives left = 100 + (200 − 30)
        // / 2 = 185, and right 215.
        if (mMode == MODE_EXACTLY) return data.mLeft + (data.width() - mLineWidth) / 2;
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentRight;
        if (mMode == MODE_EXACTLY) return data.mLeft + (data.width() + mLineWidth) / 2;
        return data.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped, so on the last page next is the same title and the line stays
        // put.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        // For example, match-edge titles starting at 0 and 200 with offset 0.5 and linear
        // interpolation give left = 0 + 200 × 0.5 = 100.
        float leftX = left(current) + (left(next) - left(current)) * mStartInterpolator.getInterpolation(positionOffset);
        float rightX = right(current) + (right(next) - right(current)) * mEndInterpolator.getInterpolation(positionOffset);
        // Uses the current view height, so the line sits at the bottom once the view has been laid
        // out.
        mLineRect.set(leftX, getHeight() - mLineHeight, rightX, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept as given and read on every scroll.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /**
     * null restores linear interpolation.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(int color) {
        mPaint.setColor(color);
    }

    /**
     * Returns the live rect, so changes through it show on the next draw.
     */
    public RectF getLineRect() {
        return mLineRect;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }
}
