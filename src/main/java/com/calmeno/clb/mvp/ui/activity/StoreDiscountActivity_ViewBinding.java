/*
 * Binds StoreDiscountActivity's navigation bar, list and pull-to-refresh fields to views in its
 * layout with ButterKnife, and clears them again on unbind. The one-argument constructor searches
 * the whole window decor view, and the two-argument one searches any given root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDiscountActivity_ViewBinding implements Unbinder {
  private StoreDiscountActivity target;

  @UiThread
  public StoreDiscountActivity_ViewBinding(StoreDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDiscountActivity_ViewBinding(StoreDiscountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message, so a layout change fails here rather than later at first use.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
