/*
 * Connects the GiveChartActivity layout to the activity's fields and sends taps on five text views
 * to the activity's onViewClicked method. The constructor looks up each view by resource id under
 * one root view. Every lookup is required and typed, so a missing id or a wrong widget class stops
 * the binding with an exception that names the field. The five clickable views are also kept in
 * this object so that unbind can detach their listeners. unbind clears the target reference first,
 * so it can run only once.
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

public class GiveChartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and uses it as the "already
   * unbound" flag.
   */
  private GiveChartActivity target;

  /**
   * These five fields exist only so unbind can reach the clickable views again and remove their
   * listeners.
   */
  private View tvTime1View;
  private View tvTime2View;
  private View tvSeachView;
  private View tvSeachDayView;
  private View tvSeachChartView;

  /**
   * Searches the activity's window decor view, so the activity's content must already be set, or
   * the required lookups below fail.
   */
  public GiveChartActivity_ViewBinding(GiveChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveChartActivity_ViewBinding(final GiveChartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent or the view is not the given class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Each clickable view is looked up once. The same instance is then cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread handles its next posted message, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share one handler. Passing the clicked view lets it tell them
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    tvSeachDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    // chartXsje is an MPAndroidChart CombinedChart, which can draw several data types, such as
    // bars and lines, in one chart.
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GiveChartActivity target = this.target;
    // A second unbind call lands here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the layout's views.
    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvZhi = null;
    target.tvTime2 = null;
    target.cstTime = null;
    target.tvSeach = null;
    target.cstTop = null;
    target.tvXianshi = null;
    target.tvSeachDay = null;
    target.tvSeachChart = null;
    target.cstTop1 = null;
    target.tvTiaojian = null;
    target.checkProduct = null;
    target.checkService = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener, which
    // captures target.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
    tvSeachDayView.setOnClickListener(null);
    tvSeachDayView = null;
    tvSeachChartView.setOnClickListener(null);
    tvSeachChartView = null;
  }
}
