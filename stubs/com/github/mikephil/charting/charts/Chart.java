/*
 * Stand-in for Chart, the base of MPAndroidChart's views (com.github.mikephil.charting.charts), which the
 * registry does not serve. The app only lays the charts out and gives them no data, so a chart shows its
 * no-data text, as MPAndroidChart does before data is set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public abstract class Chart extends View {

    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
    }
}
