// Stand-in for ViewPagerIndicator (shizhefei, com.shizhefei.view.indicator.FixedIndicatorView): a row
// of tabs of equal width; the selected tab view is marked selected (for its selector drawables).
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setTabs(View[] tabs) {
        removeAllViews();
        for (View tab : tabs) addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }
}
