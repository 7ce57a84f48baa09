/*
 * Finds five views by id and stores them in NewPhoneStatisticsActivity's fields, throwing if any
 * is missing or of the wrong class; unbind sets them back to null. No listeners are attached here,
 * so unbinding only clears fields and marks the binder as used.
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

public class NewPhoneStatisticsActivity_ViewBinding implements Unbinder {
  private NewPhoneStatisticsActivity target;

  @UiThread
  public NewPhoneStatisticsActivity_ViewBinding(NewPhoneStatisticsActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneStatisticsActivity_ViewBinding(NewPhoneStatisticsActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
