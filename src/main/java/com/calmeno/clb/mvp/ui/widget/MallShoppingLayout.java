package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom bar of the old mall page (cart summary and buttons), laid out in a row.
 */
public class MallShoppingLayout extends LinearLayout {

    public MallShoppingLayout(Context context) {
        super(context);
    }

    public MallShoppingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
