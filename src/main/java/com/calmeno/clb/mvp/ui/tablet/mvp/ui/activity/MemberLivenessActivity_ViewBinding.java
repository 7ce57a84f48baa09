/*
 * Connects the widgets of the member liveness screen to a MemberLivenessActivity's fields and
 * sends taps on five of them to the activity's one onViewClicked method. The constructor looks up
 * every view by id under a root view, and each lookup fails with an exception if the view is
 * missing or has the wrong type. The five clickable views are also kept in this object's own
 * fields, so unbind can still reach them after it has nulled the activity's fields. unbind may run
 * once per binding; a second call throws.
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

public class MemberLivenessActivity_ViewBinding implements Unbinder {
  private MemberLivenessActivity target;

  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners.
   */
  private View tvTime1Click;
  private View tvTime2Click;
  private View tvSeachClick;
  private View tvSeachDayClick;
  private View tvSeachChartClick;

  public MemberLivenessActivity_ViewBinding(MemberLivenessActivity target) {
    // With only the activity given, lookups search the whole window under its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberLivenessActivity_ViewBinding(final MemberLivenessActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields need only a typed lookup; a missing id or a different widget class throws here
    // and not later on first use.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view with a click handler is found untyped first, because the same View is cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1Click = view;
    // The debouncing listener drops a click that follows too soon after one already handled, so a
    // fast double tap starts one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked must tell the sources apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachClick = view;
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
    tvSeachDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSeachChart is wired the same way as tvSeach and tvSeachDay: the field, the stored
    // reference for unbind and the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartClick = view;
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
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check3'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before any work, so a repeated unbind throws at once instead of
    // nulling fields twice.
    MemberLivenessActivity target = this.target;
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
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;

    // Listeners are removed through the stored views because the activity's own fields were just
    // set to null; this also drops the listeners' hold on the activity.
    tvTime1Click.setOnClickListener(null);
    tvTime1Click = null;
    tvTime2Click.setOnClickListener(null);
    tvTime2Click = null;
    tvSeachClick.setOnClickListener(null);
    tvSeachClick = null;
    tvSeachDayClick.setOnClickListener(null);
    tvSeachDayClick = null;
    tvSeachChartClick.setOnClickListener(null);
    tvSeachChartClick = null;
  }
}
