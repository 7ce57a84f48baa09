/*
 * Draws one horizontal line through the view's centre in three pieces: the reached part, the
 * percentage text, and the unreached part. The text's width is taken out of the track, so the text
 * moves along with progress and neither line runs under it. The setters drop values out of range
 * and redraw otherwise.
 */
package com.calmeno.renrenchong.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar with the percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {
    private int mMax = 100;
    private int mProgress = 0;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp scaled by density: 3 dp becomes 6 px at density 2.
        float density = getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(0xFFF5C242);
        mReachedPaint.setStrokeWidth(3 * density);
        mUnreachedPaint.setColor(0xFFCCCCCC);
        mUnreachedPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextSize(11 * density);
    }

    public int getProgress() {
        return mProgress;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // A zero or negative max is ignored, which keeps onDraw's divisions by mMax off zero.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Values outside 0..mMax are dropped, not clamped.
        if (progress <= mMax && progress >= 0) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The integer percent rounds down: progress 1 of 3 shows 33%.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float y = getHeight() / 2f;
        // Example: width 300, no padding, text 30 px wide gives a track of 270; at 50 of 100
        // reachedEnd is 135, the text spans 135 to 165, and the unreached line runs from 165 to
        // 300.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float reachedEnd = getPaddingLeft() + width * mProgress / mMax;
        canvas.drawLine(getPaddingLeft(), y, reachedEnd, y, mReachedPaint);
        // Subtracting half of descent plus ascent centres the text's glyphs vertically on y.
        canvas.drawText(text, reachedEnd, y - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        canvas.drawLine(reachedEnd + textWidth, y, getWidth() - getPaddingRight(), y, mUnreachedPaint);
    }
}
