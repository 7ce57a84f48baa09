/*
 * Connects the five view fields of NewRefundListActivity, covering the title bar, the refund
 * RecyclerView and the SmartRefreshLayout around it, to the views with matching ids. It clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * fails with an error naming the field if the id is missing or the view has an unexpected type.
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

public class NewRefundListActivity_ViewBinding implements Unbinder {
  private NewRefundListActivity target;

  @UiThread
  public NewRefundListActivity_ViewBinding(NewRefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRefundListActivity_ViewBinding(NewRefundListActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewPro = Utils.findRequiredViewAsType(source, R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRefundListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity stops referencing its views once
    // bindings are cleared.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewPro = null;
    target.refreshLayout = null;
  }
}
