/*
 * Stand-in for PieChart of MPAndroidChart (com.github.mikephil.charting.charts), which the registry does
 * not serve: the pie chart of the statistics screens.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends Chart {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
