/*
 * Looks up the six views NewActivityPackageListActivity uses by id and assigns them to its fields,
 * and unbind clears them again. The one-argument constructor uses the window's decor view as the
 * search root. findRequiredViewAsType throws when a view is missing or has another type, naming
 * the quoted field in its message. unbind nulls both the activity fields and its own target, so a
 * second call throws IllegalStateException.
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

public class NewActivityPackageListActivity_ViewBinding implements Unbinder {
  private NewActivityPackageListActivity target;

  public NewActivityPackageListActivity_ViewBinding(NewActivityPackageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewActivityPackageListActivity_ViewBinding(NewActivityPackageListActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewActivityPackageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
  }
}
