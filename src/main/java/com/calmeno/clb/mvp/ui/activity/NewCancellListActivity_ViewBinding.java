/*
 * Binds the order-list activity's five view fields from its layout and clears them on unbind. Each
 * field is filled from a required lookup by ID and type, so a missing view fails at bind time.
 * unbind nulls the stored activity first, then each field, and throws if it is called a second
 * time.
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCancellListActivity_ViewBinding implements Unbinder {
  private NewCancellListActivity target;

  @UiThread
  public NewCancellListActivity_ViewBinding(NewCancellListActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCancellListActivity_ViewBinding(NewCancellListActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // initRecyclerView looks up this same ID again with findViewById, so both references point at
    // the same view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCancellListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind throw, and stops the binder from holding
    // the activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
