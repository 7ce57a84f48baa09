/*
 * Connects SetMealAddActivity's layout to its fields. The constructor looks up each required view,
 * assigns seven fields and routes clicks on five views to onViewClick, matching the ids in that
 * method's @OnClick. The five clicked views are held here so that unbind can detach their
 * listeners and clear every reference; unbind may run only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class SetMealAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already gone.
   */
  private SetMealAddActivity target;

  private View view7f0a0977;

  private View view7f0a096b;

  private View view7f0a0989;

  private View view7f0a039d;

  private View view7f0a0958;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public SetMealAddActivity_ViewBinding(SetMealAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetMealAddActivity_ViewBinding(final SetMealAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view7f0a0977 = view;
    // Quick repeat taps are dropped by the debouncing listener before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view7f0a096b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NewClearEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", NewClearEditText.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_product, "field 'tvSelectProduct' and method 'onViewClick'");
    target.tvSelectProduct = Utils.castView(view, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    view7f0a0989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // nav_back and tv_submit have no activity field, so only these references let unbind remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view7f0a039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    view7f0a0958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMealAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.etName = null;
    target.etPrice = null;
    target.tvOriginPrice = null;
    target.tvSelectProduct = null;

    // Removing the listeners releases the anonymous listeners' hold on the activity.
    view7f0a0977.setOnClickListener(null);
    view7f0a0977 = null;
    view7f0a096b.setOnClickListener(null);
    view7f0a096b = null;
    view7f0a0989.setOnClickListener(null);
    view7f0a0989 = null;
    view7f0a039d.setOnClickListener(null);
    view7f0a039d = null;
    view7f0a0958.setOnClickListener(null);
    view7f0a0958 = null;
  }
}
