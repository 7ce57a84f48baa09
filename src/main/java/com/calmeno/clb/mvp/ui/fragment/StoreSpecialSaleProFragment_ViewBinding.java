/*
 * Binds the refresh layout and the list of StoreSpecialSaleProFragment, and nulls them on unbind.
 * The fragment inflates the new-product-zone layout, so these are the same two ids that
 * StoreNewProductZoneFragment binds.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreSpecialSaleProFragment_ViewBinding implements Unbinder {
  private StoreSpecialSaleProFragment target;

  public StoreSpecialSaleProFragment_ViewBinding(StoreSpecialSaleProFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreSpecialSaleProFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
