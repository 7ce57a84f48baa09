/*
 * Binds NewTabOrderActivity's fields to views found under a root view and routes taps on five of
 * them to onViewClicked. The constructor looks each view up by id and casts it, and unbind clears
 * those fields and listeners. The five clickable views are kept in fields so that unbind can
 * detach their listeners.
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

public class NewTabOrderActivity_ViewBinding implements Unbinder {
  private NewTabOrderActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View navBackClickView;
  private View tvStartTimeClickView;
  private View tvEndTimeClickView;
  private View ivQingchuClickView;
  private View tvSeleteTypeClickView;

  @UiThread
  public NewTabOrderActivity_ViewBinding(NewTabOrderActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabOrderActivity_ViewBinding(final NewTabOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // The debouncing listener ignores taps that follow another too quickly, so onViewClicked does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast to their field type.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    tvSeleteTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabOrderActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Each stored view loses its listener before the reference is dropped.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    ivQingchuClickView.setOnClickListener(null);
    ivQingchuClickView = null;
    tvSeleteTypeClickView.setOnClickListener(null);
    tvSeleteTypeClickView = null;
  }
}
