/*
 * Binds NewTabStatMenberCiCardOpenActivity's fields to its layout, including the amounts, member
 * count and store query text views. The start time, end time, qingchu and selete type views report
 * taps through debounced listeners to the activity's one onViewClicked method. All views are
 * required and looked up in the constructor. unbind may run once: it clears the target, nulls each
 * bound field and detaches the four listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStatMenberCiCardOpenActivity_ViewBinding implements Unbinder {
  /**
   * The activity bound by the constructor; unbind sets it to null, and that null blocks a second
   * unbind.
   */
  private NewTabStatMenberCiCardOpenActivity target;

  /**
   * This view and the next three are remembered only so unbind can clear their click listeners.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  private View clearClickView;

  private View seleteTypeClickView;

  @UiThread
  public NewTabStatMenberCiCardOpenActivity_ViewBinding(
      NewTabStatMenberCiCardOpenActivity target) {
    // The lookups search the window's decor view, which holds the layout only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabStatMenberCiCardOpenActivity_ViewBinding(
      final NewTabStatMenberCiCardOpenActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field description is used only in the IllegalStateException thrown when nav_back
    // is absent or has the wrong type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    // The view is looked up plainly and then cast, because the uncast reference is also needed to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click views end up here, and onViewClicked must tell them apart by v. Quick
        // repeated taps are dropped by the debouncing listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    seleteTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabStatMenberCiCardOpenActivity target = this.target;
    // Bindings may be cleared only once; the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field becomes null, so the activity must not use them after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.tvAmounts = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvMemberCount = null;
    target.tvStoreQuery = null;

    // Each anonymous listener holds target, so it is removed to stop a surviving view from keeping
    // the activity reachable.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    seleteTypeClickView.setOnClickListener(null);
    seleteTypeClickView = null;
  }
}
