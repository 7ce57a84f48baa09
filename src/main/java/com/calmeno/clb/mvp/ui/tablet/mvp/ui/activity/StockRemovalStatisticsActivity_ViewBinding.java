/*
 * Binds the stock removal statistics screen's views into the activity's fields and wires five of
 * them to the activity's single onViewClicked handler. The constructor looks each view up by id in
 * the given root and casts it. For clickable views it also keeps the view in a private field and
 * installs a debounced listener that forwards the clicked view. unbind reverses this: it nulls the
 * activity's view fields, then detaches each stored listener, so the views no longer hold
 * listeners that capture the activity.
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

public class StockRemovalStatisticsActivity_ViewBinding implements Unbinder {
  private StockRemovalStatisticsActivity target;

  /**
   * Click views are kept here only so unbind can remove their listeners, because the activity's
   * own fields are nulled before that step.
   */
  private View tvTime1ClickView;

  private View tvTime2ClickView;

  private View tvSeachClickView;

  private View tvSeachDayClickView;

  private View tvSeachChartClickView;

  public StockRemovalStatisticsActivity_ViewBinding(StockRemovalStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into it on
   * every click.
   */
  public StockRemovalStatisticsActivity_ViewBinding(final StockRemovalStatisticsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, since the untyped view is needed both for the typed field
    // and for attaching the listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The message names both the field and the method, so a missing id reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1ClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click from
    // any such listener is still pending in the same frame, so quick double taps do not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share this handler, which receives the clicked view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    tvSeachDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    // The numbered checkboxes are bound without listeners here, so any reaction to them has to be
    // set up by the activity.
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check_4, "field 'check4'", CheckBox.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check_5, "field 'check5'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check_6, "field 'check6'", CheckBox.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check_7, "field 'check7'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StockRemovalStatisticsActivity target = this.target;
    // Throws on a second call, which also keeps the listener cleanup below from dereferencing
    // click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;
    target.check6 = null;
    target.check7 = null;

    // Removing each listener drops the reference from the view to the captured activity, and the
    // click-view fields are then nulled so this binding holds no views.
    tvTime1ClickView.setOnClickListener(null);
    tvTime1ClickView = null;
    tvTime2ClickView.setOnClickListener(null);
    tvTime2ClickView = null;
    tvSeachClickView.setOnClickListener(null);
    tvSeachClickView = null;
    tvSeachDayClickView.setOnClickListener(null);
    tvSeachDayClickView = null;
    tvSeachChartClickView.setOnClickListener(null);
    tvSeachChartClickView = null;
  }
}
