/*
 * Binding runs once, in the constructor, against the inflated view and writes straight into the
 * fragment's fields. No listeners are attached, so unbind only nulls those fields and its own
 * target, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * Looks up the marketing tab's four tile lists and its access overlay by id. unbind clears them.
 */
public class NewPhoneMarketFragment_ViewBinding implements Unbinder {
  private NewPhoneMarketFragment target;

  /**
   * Runs on the main thread, as the annotation requires, because it reads views.
   */
  @UiThread
  public NewPhoneMarketFragment_ViewBinding(NewPhoneMarketFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if its id is missing from the layout,
    // so the layout must keep all five ids.
    target.recyclerviewWmall = Utils.findRequiredViewAsType(source, R.id.recyclerview_Wmall, "field 'recyclerviewWmall'", RecyclerView.class);
    target.recyclerviewMarket = Utils.findRequiredViewAsType(source, R.id.recyclerview_market, "field 'recyclerviewMarket'", RecyclerView.class);
    target.recyclerviewMeituan = Utils.findRequiredViewAsType(source, R.id.recyclerview_meituan, "field 'recyclerviewMeituan'", RecyclerView.class);
    target.recyclerviewElm = Utils.findRequiredViewAsType(source, R.id.recyclerview_elm, "field 'recyclerviewElm'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewWmall = null;
    target.recyclerviewMarket = null;
    target.recyclerviewMeituan = null;
    target.recyclerviewElm = null;
    target.layoutAccess = null;
  }
}
