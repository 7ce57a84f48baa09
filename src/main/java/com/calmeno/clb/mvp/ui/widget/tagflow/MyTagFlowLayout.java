package com.calmeno.clb.mvp.ui.widget.tagflow;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Tag flow of the goods specs: the tags of a MyTagFlowAdapter, checked by a tap (at most
 * setMaxSelectCount), the checked positions reported to the OnSelectListener.
 */
public class MyTagFlowLayout extends TagFlowLayout {

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
