/*
 * Wires StoreLayoutManagerActivity to its layout with ButterKnife. Four fields receive typed
 * views, and the start-time, edit and back views all route clicks to the activity's single
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners
 * after nulling the activity's fields, and unbind works only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreLayoutManagerActivity_ViewBinding implements Unbinder {
  private StoreLayoutManagerActivity target;

  private View viewTvStartTime;

  private View viewLlEdit;

  private View viewNavBack;

  @UiThread
  public StoreLayoutManagerActivity_ViewBinding(StoreLayoutManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreLayoutManagerActivity_ViewBinding(final StoreLayoutManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The start-time view is both a field and a click source, so it is looked up once and then
    // cast, and the error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queue
    // after the first one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The edit and back views have no field on the activity, only a click handler, so they are
    // kept only in this class.
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    viewLlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreLayoutManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.navTitle = null;

    // The listeners are removed so that the views no longer reference the cleared target through
    // these handlers.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewLlEdit.setOnClickListener(null);
    viewLlEdit = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
