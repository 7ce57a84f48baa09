/*
 * Fills StoreClassifyInBrandFragment's recyclerview and refreshLayout fields with views found
 * under a given root view, and sets them back to null on unbind. The constructor does the lookups,
 * and unbind may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreClassifyInBrandFragment_ViewBinding implements Unbinder {
  private StoreClassifyInBrandFragment target;

  public StoreClassifyInBrandFragment_ViewBinding(StoreClassifyInBrandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreClassifyInBrandFragment target = this.target;
    // Because target is cleared first, a second unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
