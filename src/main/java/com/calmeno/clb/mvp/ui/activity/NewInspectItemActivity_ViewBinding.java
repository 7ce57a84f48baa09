/*
 * Binds NewInspectItemActivity's list, refresh layout, add label, root view and save button to
 * views found by id, and nulls all five on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewInspectItemActivity_ViewBinding implements Unbinder {
  private NewInspectItemActivity target;

  @UiThread
  public NewInspectItemActivity_ViewBinding(NewInspectItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInspectItemActivity_ViewBinding(NewInspectItemActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // RefreshLayout is checked as a type, so the view with this id must implement it or binding
    // throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.addProjectTv = Utils.findRequiredViewAsType(source, R.id.addProjectTv, "field 'addProjectTv'", TextView.class);
    // mRootView is found with findRequiredView, so only its presence is checked and no view type
    // is required.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.SaveBt = Utils.findRequiredViewAsType(source, R.id.SaveBt, "field 'SaveBt'", Button.class);
  }

  @Override
  public void unbind() {
    NewInspectItemActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.addProjectTv = null;
    target.mRootView = null;
    target.SaveBt = null;
  }
}
