/*
 * Binds InventoryPDActivity's widgets and click handling. The constructor assigns five view fields
 * by id. It then attaches a DebouncingOnClickListener to four views, and each listener forwards to
 * the same target.onClick method. That means onClick must tell the four sources apart by the
 * clicked view. The four view fields keep references to those views only so unbind can detach
 * their listeners. unbind nulls the widget fields, removes the listeners and drops the target, and
 * throws if it is called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class InventoryPDActivity_ViewBinding implements Unbinder {
  private InventoryPDActivity target;

  private View view7f0900e0;

  private View view7f0902e8;

  private View view7f090376;

  private View view7f090363;

  public InventoryPDActivity_ViewBinding(InventoryPDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous listeners below capture it.
   */
  public InventoryPDActivity_ViewBinding(final InventoryPDActivity target, View source) {
    this.target = target;

    View view;
    target.tvChenge = Utils.findRequiredViewAsType(source, R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    target.rlGroup1 = Utils.findRequiredViewAsType(source, R.id.rl_group1, "field 'rlGroup1'", RelativeLayout.class);
    // The nav_title id is bound to the field mTitle.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.inventory_pd_total, "field 'tvTotal'", TextView.class);
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'cetCode'", ClearEditText.class);
    // The quoted text names the method in the error raised when this required view is missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view7f0900e0 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before
    // forwarding the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit and delete views share the same handler as the OK and back views.
    view = Utils.findRequiredView(source, R.id.inventory_pd_submit, "method 'onClick'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_pd_delect, "method 'onClick'");
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryPDActivity target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChenge = null;
    target.rlGroup1 = null;
    target.mTitle = null;
    target.tvTotal = null;
    target.cetCode = null;

    // Removing each listener drops the listener's captured reference to the activity before the
    // stored view is released.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
