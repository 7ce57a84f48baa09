/*
 * Connects the refund-detail activity's fields to the views in its layout with ButterKnife. The
 * constructor looks up five views by id and stores them in the activity. unbind clears them again,
 * and after that the same binding cannot be released a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 套餐退款详情
 */

public class TaoCanRefundDetailActivity_ViewBinding implements Unbinder {
    private TaoCanRefundDetailActivity target;

    public TaoCanRefundDetailActivity_ViewBinding(TaoCanRefundDetailActivity target) {
        // With no root given, the search starts at the window's decor view, so the activity's
        // content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TaoCanRefundDetailActivity_ViewBinding(TaoCanRefundDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name goes into that error message.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
        target.recyclerviewPro = Utils.findRequiredViewAsType(source, R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaoCanRefundDetailActivity target = this.target;
        // Reading and clearing target first makes a second unbind fail here instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.recyclerviewPro = null;
        target.refreshLayout = null;
    }
}
