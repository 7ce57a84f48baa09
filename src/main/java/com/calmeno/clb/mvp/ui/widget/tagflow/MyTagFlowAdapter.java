/*
 * Narrows TagAdapter's view factory to MyTagFlowLayout parents: the library's FlowLayout callback
 * casts its parent and forwards to the typed method that subclasses implement.
 */
package com.calmeno.clb.mvp.ui.widget.tagflow;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The data of a MyTagFlowLayout and the view of each tag.
 */
public abstract class MyTagFlowAdapter<T> extends TagAdapter<T> {

    public MyTagFlowAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(MyTagFlowLayout parent, int position, T t);

    @Override
    public View getView(FlowLayout parent, int position, T t) {
        // The cast throws ClassCastException if the adapter is given any other FlowLayout.
        return getView((MyTagFlowLayout) parent, position, t);
    }
}
