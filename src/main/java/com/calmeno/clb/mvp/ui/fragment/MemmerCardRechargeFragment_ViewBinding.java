/*
 * Binds MemmerCardRechargeFragment's annotated fields to views in an inflated layout and routes
 * clicks to its onViewClicked. The constructor must receive the root view that contains every
 * required id. It looks up each view, casts it to the field's type, and keeps the three clickable
 * ones in fields. Those three views share one handler through DebouncingOnClickListener, which
 * drops clicks that arrive in quick succession. unbind reverses all of this by clearing the
 * fragment's fields and the stored views' listeners. A second call to unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemmerCardRechargeFragment_ViewBinding implements Unbinder {
  private MemmerCardRechargeFragment target;

  private View view7f09169c;

  private View view7f091352;

  private View view7f090741;

  @UiThread
  public MemmerCardRechargeFragment_ViewBinding(final MemmerCardRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Kept only so unbind can detach this listener later.
    view7f09169c = view;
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
    // These two views take no clicks, so they are looked up and cast in one step and not stored.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemmerCardRechargeFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Detaching listeners stops the views from holding on to the fragment after unbinding.
    view7f09169c.setOnClickListener(null);
    view7f09169c = null;
    view7f091352.setOnClickListener(null);
    view7f091352 = null;
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
  }
}
