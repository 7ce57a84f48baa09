/*
 * Binds an OrderSizeActivity's views, found by id under a root view, into the activity's fields,
 * and routes clicks on five text views to the activity's onViewClicked. The constructor looks up
 * each required view and casts it to the expected type. For the five clickable views it also keeps
 * its own reference, so unbind can detach their listeners later. unbind clears the stored target
 * first, then nulls every bound field, then removes the listeners. It works once per binding
 * instance.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.clb.R;

public class OrderSizeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private OrderSizeActivity target;

  /**
   * Kept apart from target.tvTime1 so that unbind can still reach the view to detach its listener
   * after the activity's field is nulled; the same holds for the four fields below.
   */
  private View clickTvTime1;

  private View clickTvTime2;

  private View clickTvSeachDay;

  private View clickTvSeachChart;

  private View clickTvSeach;

  public OrderSizeActivity_ViewBinding(OrderSizeActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSizeActivity_ViewBinding(final OrderSizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    // The view is looked up once and serves both as the field and as the click source, so the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    clickTvTime1 = view;
    // The debouncing listener suppresses rapid repeat clicks before they are forwarded to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share onViewClicked, which must tell them apart by clickedView,
        // for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    clickTvTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    clickTvSeachDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    clickTvSeachChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    clickTvSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSizeActivity target = this.target;
    // A second call finds target null and throws, so the clearing below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still rejects a repeat call even if a later
    // step throws.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;
    target.cstTime = null;
    target.cstTop = null;
    target.tvXianshi = null;
    target.cstTop1 = null;
    target.tvTiaojian = null;
    target.checkProduct = null;
    target.checkService = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvSeachDay = null;
    target.tvSeachChart = null;
    target.tvSeach = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity, so
    // these views no longer keep it reachable.
    clickTvTime1.setOnClickListener(null);
    clickTvTime1 = null;
    clickTvTime2.setOnClickListener(null);
    clickTvTime2 = null;
    clickTvSeachDay.setOnClickListener(null);
    clickTvSeachDay = null;
    clickTvSeachChart.setOnClickListener(null);
    clickTvSeachChart = null;
    clickTvSeach.setOnClickListener(null);
    clickTvSeach = null;
  }
}
