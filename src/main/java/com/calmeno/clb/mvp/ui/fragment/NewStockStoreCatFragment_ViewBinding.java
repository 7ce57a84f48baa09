/*
 * Wires NewStockStoreCatFragment's views. The constructor looks up four views under source, stores
 * them in the fragment's fields and routes iv_adv clicks to onViewClicked, while unbind reverses
 * all of this.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewStockStoreCatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws IllegalStateException.
   */
  private NewStockStoreCatFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewIvAdv;

  public NewStockStoreCatFragment_ViewBinding(final NewStockStoreCatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so the layout must contain every
    // id looked up here.
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", SelectableRoundedImageView.class);
    viewIvAdv = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewMemu = Utils.findRequiredViewAsType(source, R.id.recyclerView_memu, "field 'recyclerViewMemu'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewStockStoreCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdv = null;
    target.recyclerViewMemu = null;
    target.recyclerViewGoods = null;
    target.refreshLayout = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the fragment.
    viewIvAdv.setOnClickListener(null);
    viewIvAdv = null;
  }
}
