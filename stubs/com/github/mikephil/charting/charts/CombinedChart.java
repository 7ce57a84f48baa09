/*
 * Stand-in for CombinedChart of MPAndroidChart (com.github.mikephil.charting.charts), which the registry
 * does not serve: the bar-and-line chart of the statistics screens.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends Chart {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
