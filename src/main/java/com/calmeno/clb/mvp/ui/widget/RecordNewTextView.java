package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a record row (label or value with an optional icon).
 */
public class RecordNewTextView extends AppCompatTextView {

    public RecordNewTextView(Context context) {
        super(context);
    }

    public RecordNewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordNewTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
