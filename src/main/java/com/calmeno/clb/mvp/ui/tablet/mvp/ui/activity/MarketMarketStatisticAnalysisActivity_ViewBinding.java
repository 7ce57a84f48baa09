/*
 * Connects the statistic-analysis activity's layout to its view fields and its click handler. The
 * constructors look up each required view by id from a root view, cast it to the field's declared
 * type and store it on the activity. They also give four of those views debounced click listeners
 * that forward to onViewClicked. unbind undoes this by clearing the fields and listeners, and it
 * may run only once per binding, because a second call throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class MarketMarketStatisticAnalysisActivity_ViewBinding implements Unbinder {
  private MarketMarketStatisticAnalysisActivity target;

  /**
   * Held only so unbind can remove the listener it got; the activity's navBack field refers to the
   * same view. The next three View fields play the same role for their clickable views.
   */
  private View navBackView;

  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  public MarketMarketStatisticAnalysisActivity_ViewBinding(
          MarketMarketStatisticAnalysisActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MarketMarketStatisticAnalysisActivity_ViewBinding(
          final MarketMarketStatisticAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which receives the tapped view and must
        // tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a view of the wrong class fails
    // here with the field name rather than later with a bare ClassCastException.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.tvSeachDay = Utils.findRequiredViewAsType(source, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.checkHuoti = Utils.findRequiredViewAsType(source, R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
    target.checkFoster = Utils.findRequiredViewAsType(source, R.id.check_foster, "field 'checkFoster'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // rdGroup1 through rdGroup5 are bound as individual RadioButtons, while rdGroup is the
    // RadioGroup itself.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
    target.rdGroup5 = Utils.findRequiredViewAsType(source, R.id.rd_group5, "field 'rdGroup5'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.cstTop3 = Utils.findRequiredViewAsType(source, R.id.cst_top3, "field 'cstTop3'", ConstraintLayout.class);
    // The layout entry for chart_pie1 must be an MPAndroidChart PieChart, or the typed lookup
    // fails.
    target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketMarketStatisticAnalysisActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the method keep clearing the activity's fields after this binding has
    // dropped its own reference to the activity.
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
    target.cstTop1 = null;
    target.checkProduct = null;
    target.checkService = null;
    target.checkHuoti = null;
    target.checkFoster = null;
    target.cstTop2 = null;
    target.tvTiaojian = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup4 = null;
    target.rdGroup5 = null;
    target.rdGroup = null;
    target.cstTop3 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.cst = null;

    // Each anonymous listener captures the activity, so detaching them stops views that outlive
    // the activity from keeping it reachable.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}
