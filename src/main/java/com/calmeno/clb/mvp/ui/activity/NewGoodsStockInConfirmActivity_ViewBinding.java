/*
 * Connects a NewGoodsStockInConfirmActivity's view fields to the widgets of its layout and later
 * releases them. Building the binding looks up seven required views by id and type under a root
 * view and writes each to the matching activity field. unbind clears the stored activity and all
 * seven fields, and may run only once per binding.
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

public class NewGoodsStockInConfirmActivity_ViewBinding implements Unbinder {
  private NewGoodsStockInConfirmActivity target;

  @UiThread
  public NewGoodsStockInConfirmActivity_ViewBinding(NewGoodsStockInConfirmActivity target) {
    // Searches from the window's decor view, so the activity's content has to be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsStockInConfirmActivity_ViewBinding(NewGoodsStockInConfirmActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not of the
    // given class, so a layout that drops or retypes one of these views fails here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsStockInConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored activity first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvConfirm = null;
    target.tvTip = null;
  }
}
