/*
 * Connects NursingReportActivity's view fields to the views in a layout, and sends clicks on five
 * views to the activity's single onViewClicked handler. The constructor finds each required view
 * by id and casts it into the matching activity field. For each clickable view it also keeps the
 * View in a private field, so that unbind can detach the listener later. The listeners are
 * ButterKnife DebouncingOnClickListener instances, which drop rapid repeated clicks. unbind clears
 * everything that the constructor set, and it can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the clickable views only between construction and unbind; all of them are
 * null after unbind.
 */
public class NursingReportActivity_ViewBinding implements Unbinder {
  private NursingReportActivity target;

  private View tvStartTimeView;
  private View tvEndTimeView;
  private View navBackView;
  private View navRightView;
  private View btnAddBillsView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public NursingReportActivity_ViewBinding(NursingReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws if an id is missing from the layout, so the layout must contain
   * every id listed here.
   */
  public NursingReportActivity_ViewBinding(final NursingReportActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_add_bills has no activity field; only its click listener is bound, and the View is kept
    // just so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.btn_add_bills, "method 'onViewClicked'");
    btnAddBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NursingReportActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding on to the activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    btnAddBillsView.setOnClickListener(null);
    btnAddBillsView = null;
  }
}
