/*
 * Binds the five views of StoreClassifyInClassifyFragment from its layout into the fragment's
 * fields, and clears them again on unbind. The constructor does every lookup at once. unbind can
 * run only once; it drops its own reference and then the fragment's fields, so the views can be
 * released.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreClassifyInClassifyFragment_ViewBinding implements Unbinder {
  private StoreClassifyInClassifyFragment target;

  public StoreClassifyInClassifyFragment_ViewBinding(StoreClassifyInClassifyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails when the binding is
    // built, and the quoted string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreClassifyInClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.expandablelistview = null;
    target.refreshLayout = null;
    target.rlRight = null;
    target.tvAll = null;
  }
}
