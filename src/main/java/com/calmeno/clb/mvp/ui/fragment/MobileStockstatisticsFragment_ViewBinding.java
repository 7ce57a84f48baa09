/*
 * Connects a MobileStockstatisticsFragment to its layout by looking up two lists, a refresh layout
 * and a radio group by id. It writes them into the fragment's fields, and unbind() clears them
 * afterwards and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileStockstatisticsFragment_ViewBinding implements Unbinder {
  private MobileStockstatisticsFragment target;

  public MobileStockstatisticsFragment_ViewBinding(MobileStockstatisticsFragment target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another class, so the
    // layout must contain all four ids.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MobileStockstatisticsFragment target = this.target;
    // Clearing the target first makes any later unbind() call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;
    target.rdGroup = null;
  }
}
