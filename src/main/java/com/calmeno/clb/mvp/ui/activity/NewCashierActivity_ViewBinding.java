/*
 * Binds NewCashierActivity's nine view fields and routes clicks from four views to the activity's
 * click method, then undoes both in unbind. Only tvRight2 is both a field and a click source;
 * nav_back, new_cashier_gd and new_cashier_js are held in this binding only so their listeners can
 * be removed later.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewCashierActivity_ViewBinding implements Unbinder {
  private NewCashierActivity target;

  /**
   * References to the four clickable views, kept only to detach their listeners in unbind.
   */
  private View tvRight2View;
  private View navBackView;
  private View newCashierGdView;
  private View newCashierJsView;

  public NewCashierActivity_ViewBinding(NewCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public NewCashierActivity_ViewBinding(final NewCashierActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // findRequiredView and then castView are used because this view is both a field and a click
    // source; the quoted description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view p0 to target.click,
    // the single handler shared by all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRecyclerViewCurrent = Utils.findRequiredViewAsType(source, R.id.recyclerView_current, "field 'mRecyclerViewCurrent'", RecyclerView.class);
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", RelativeLayout.class);
    target.tvProductClear = Utils.findRequiredViewAsType(source, R.id.tv_product_clear, "field 'tvProductClear'", TextView.class);
    target.tvProductAdd = Utils.findRequiredViewAsType(source, R.id.tv_product_add, "field 'tvProductAdd'", TextView.class);
    target.rlLayoutHeader = Utils.findRequiredViewAsType(source, R.id.rl_layout_header, "field 'rlLayoutHeader'", RelativeLayout.class);
    target.mRecyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_p, "field 'mRecyclerViewProduct'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.new_cashier_number, "field 'tvNumber'", TextView.class);
    // nav_back is not stored in the activity; only its listener is set up.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_cashier_gd, "method 'click'");
    newCashierGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_cashier_js, "method 'click'");
    newCashierJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCashierActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight2 = null;
    target.mRecyclerViewCurrent = null;
    target.layoutUser = null;
    target.tvProductClear = null;
    target.tvProductAdd = null;
    target.rlLayoutHeader = null;
    target.mRecyclerViewProduct = null;
    target.tvNumber = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that capture the activity.
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    newCashierGdView.setOnClickListener(null);
    newCashierGdView = null;
    newCashierJsView.setOnClickListener(null);
    newCashierJsView = null;
  }
}
