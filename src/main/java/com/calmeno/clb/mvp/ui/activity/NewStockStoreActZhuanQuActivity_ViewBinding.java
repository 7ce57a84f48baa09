/*
 * Binds seven view fields of NewStockStoreActZhuanQuActivity by id from a root view. Clicks on the
 * shopping-cart layout are routed to the activity's onViewClicked. unbind clears every field,
 * removes that click listener and refuses to run twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewStockStoreActZhuanQuActivity_ViewBinding implements Unbinder {
  private NewStockStoreActZhuanQuActivity target;

  /**
   * Keeps the shopping-cart view so that unbind can remove its click listener.
   */
  private View view7f090d1f;

  public NewStockStoreActZhuanQuActivity_ViewBinding(NewStockStoreActZhuanQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStockStoreActZhuanQuActivity_ViewBinding(final NewStockStoreActZhuanQuActivity target,
      View source) {
    this.target = target;

    // Holder for the shopping-cart view, which is both assigned to a field and given a click
    // listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    // The lookup message names both the field and onViewClicked, since the view serves both.
    view = Utils.findRequiredView(source, R.id.rl_shoppingcart, "field 'rlShoppingcart' and method 'onViewClicked'");
    target.rlShoppingcart = Utils.castView(view, R.id.rl_shoppingcart, "field 'rlShoppingcart'", RelativeLayout.class);
    view7f090d1f = view;
    // A debouncing listener ignores repeat clicks that come in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockStoreActZhuanQuActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.rlShoppingcart = null;

    // The listener is removed so the view no longer calls into the activity after unbinding.
    view7f090d1f.setOnClickListener(null);
    view7f090d1f = null;
  }
}
