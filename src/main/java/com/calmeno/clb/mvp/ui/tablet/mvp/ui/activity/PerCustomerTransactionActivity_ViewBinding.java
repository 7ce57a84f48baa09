/*
 * Ties a PerCustomerTransactionActivity to its layout. The constructor looks up each view by
 * resource id under the source view, casts it to its field's widget type and stores it on the
 * activity. It also routes clicks on five of those views to the activity's onViewClicked. Those
 * five views are kept in this object as well, so unbind can detach their listeners. unbind clears
 * every field it set on the activity and every listener, and calling it a second time throws.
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

public class PerCustomerTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value is how unbind detects that
   * it has already run.
   */
  private PerCustomerTransactionActivity target;

  /**
   * These fields are the only route by which unbind can reach the clickable views, because unbind
   * sets the activity's own fields to null before it removes the listeners.
   */
  private View clickTvTime1, clickTvTime2, clickTvSeach, clickTvSeachDay, clickTvSeachChart;

  public PerCustomerTransactionActivity_ViewBinding(PerCustomerTransactionActivity target) {
    // The window's decor view is the search root here, so the activity's content view must already
    // be set; otherwise the required lookups below cannot find their ids and fail.
    this(target, target.getWindow().getDecorView());
  }

  public PerCustomerTransactionActivity_ViewBinding(final PerCustomerTransactionActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is fetched untyped first because it serves two purposes, as the tvTime1 field and
    // as the listener host. The description string names both uses, so a failure message points at
    // each of them.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    clickTvTime1 = view;
    // Each handler captures target, so the view keeps the activity reachable until unbind removes
    // this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same method handles all five clickable views, so onViewClicked must tell them apart
        // by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    clickTvTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    clickTvSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    clickTvSeachDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    clickTvSeachChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    // The view at chart_xsje must really be a CombinedChart; any other widget type makes this cast
    // fail when the activity binds.
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    target.checkJiyang = Utils.findRequiredViewAsType(source, R.id.check_jiyang, "field 'checkJiyang'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PerCustomerTransactionActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object holds no reference to the activity once
    // unbind returns.
    this.target = null;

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
    target.checkJiyang = null;
    // Removing each listener drops the handler's captured reference to the activity. Without this,
    // any view outliving the activity would keep it in memory.
    clickTvTime1.setOnClickListener(null);
    clickTvTime1 = null;
    clickTvTime2.setOnClickListener(null);
    clickTvTime2 = null;
    clickTvSeach.setOnClickListener(null);
    clickTvSeach = null;
    clickTvSeachDay.setOnClickListener(null);
    clickTvSeachDay = null;
    clickTvSeachChart.setOnClickListener(null);
    clickTvSeachChart = null;
  }
}
