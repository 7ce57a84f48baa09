/*
 * Binds a NewGoodsStockInSelectGoodsActivity to its layout and later releases it. Building the
 * binding finds seven required views under a root view and stores each in the matching activity
 * field; for the cancel and confirm buttons it also keeps the view and installs a click listener
 * that calls onViewClicked. unbind may run once: it clears the activity reference and the seven
 * fields, removes both listeners and drops the kept views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewGoodsStockInSelectGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsStockInSelectGoodsActivity target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public NewGoodsStockInSelectGoodsActivity_ViewBinding(NewGoodsStockInSelectGoodsActivity target) {
    // Searches from the window's decor view, so the activity's layout has to be in place already
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsStockInSelectGoodsActivity_ViewBinding(final NewGoodsStockInSelectGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Found untyped first so the same view can be cast into tvCancel and also kept in
    // tvCancelView, where unbind detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on an earlier one,
    // then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsStockInSelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners stops a later click from calling onViewClicked on an activity whose
    // fields were just cleared.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
