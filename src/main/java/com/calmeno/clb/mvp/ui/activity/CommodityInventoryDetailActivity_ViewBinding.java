/*
 * Connects the activity layout's views to the activity's fields and routes clicks on five views to
 * onViewClicked. The constructor does the lookups and listener setup; unbind clears the fields and
 * detaches the listeners, and it may be called only once. The view7f fields keep the clickable
 * views so that unbind can reach their listeners after the target's fields are cleared.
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityInventoryDetailActivity_ViewBinding implements Unbinder {
  private CommodityInventoryDetailActivity target;

  private View view7f09169c;

  private View view7f091352;

  private View view7f090741;

  private View view7f09136c;

  private View view7f09125c;

  /**
   * Searches the whole window, starting from its decor view, for every required id.
   */
  @UiThread
  public CommodityInventoryDetailActivity_ViewBinding(CommodityInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityInventoryDetailActivity_ViewBinding(final CommodityInventoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09169c = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another debounced
    // click, so a quick double tap cannot open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f091352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f090741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f09136c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display data, so they need just the typed lookup and no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvChengbenjia = Utils.findRequiredViewAsType(source, R.id.tv_chengbenjia, "field 'tvChengbenjia'", TextView.class);
    target.tvAvgPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_avg_price_total, "field 'tvAvgPriceTotal'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    // tv_breakup has no field in the activity; only its view is kept here so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_breakup, "method 'onViewClicked'");
    view7f09125c = view;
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
    CommodityInventoryDetailActivity target = this.target;
    // target is cleared before the fields are reset, so a second unbind throws instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvFiltrate = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvNumbers = null;
    target.tvSpec = null;
    target.tvAvgPrice = null;
    target.iv = null;
    target.tvChengbenjia = null;
    target.tvAvgPriceTotal = null;
    target.tvPriceTotal = null;

    // Detaching the listeners stops these views from holding a reference back to the activity
    // after unbinding.
    view7f09169c.setOnClickListener(null);
    view7f09169c = null;
    view7f091352.setOnClickListener(null);
    view7f091352 = null;
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
    view7f09136c.setOnClickListener(null);
    view7f09136c = null;
    view7f09125c.setOnClickListener(null);
    view7f09125c = null;
  }
}
