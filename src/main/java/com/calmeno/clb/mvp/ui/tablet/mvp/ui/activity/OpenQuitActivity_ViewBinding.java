/*
 * Binds the view fields of an OpenQuitActivity to the views with matching resource ids under a
 * root view, and sends clicks on five of them to the activity's onViewClicked. The constructor
 * does every lookup at once, and each required lookup fails if its id is absent or the view has
 * the wrong type. The five clickable views are also kept in fields of this object, so that unbind
 * can detach their listeners later. unbind can be called only once: it nulls every bound field on
 * the activity, and a second call throws.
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

public class OpenQuitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how it detects that it has already
   * run.
   */
  private OpenQuitActivity target;

  /**
   * Holds the tv_time1 view so unbind can remove its listener. The next four fields do the same
   * for tv_time2, tv_seach, tv_seach_day and tv_seach_chart.
   */
  private View view7f0b04f0;

  private View view7f0b04f4;

  private View view7f0b04ce;

  private View view7f0b04ed;

  private View view7f0b04ef;

  public OpenQuitActivity_ViewBinding(OpenQuitActivity target) {
    // Uses the window's decor view as the root, so this only works once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenQuitActivity_ViewBinding(final OpenQuitActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a field, a listener and a reference kept here.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is looked up untyped and then cast, because the same untyped reference is also kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f0b04f0 = view;
    // Every listener calls the same onViewClicked with the clicked view, so that method must tell
    // the five views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f0b04f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only fill the activity's field and attach no listener.
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f0b04ce = view;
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
    view7f0b04ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    view7f0b04ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // Binding fails if the view with this id is not a CheckBox, as it does for every typed lookup.
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OpenQuitActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity.
    this.target = null;

    // Each bound view field on the activity is set to null here.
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

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view7f0b04f0.setOnClickListener(null);
    view7f0b04f0 = null;
    view7f0b04f4.setOnClickListener(null);
    view7f0b04f4 = null;
    view7f0b04ce.setOnClickListener(null);
    view7f0b04ce = null;
    view7f0b04ed.setOnClickListener(null);
    view7f0b04ed = null;
    view7f0b04ef.setOnClickListener(null);
    view7f0b04ef = null;
  }
}
