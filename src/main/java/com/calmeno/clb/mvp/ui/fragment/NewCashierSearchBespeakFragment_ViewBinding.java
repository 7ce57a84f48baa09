/*
 * Connects the fragment's two view fields to a layout. The constructor finds the refresh layout
 * and the list by id in the source view and fails if either is missing or of the wrong type.
 * unbind clears both fields and its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchBespeakFragment_ViewBinding implements Unbinder {
  private NewCashierSearchBespeakFragment target;

  public NewCashierSearchBespeakFragment_ViewBinding(NewCashierSearchBespeakFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCashierSearchBespeakFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
