package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out in rows, wrapping to a new row where the next child would not fit (the
 * bookkeeping filter tags).
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
