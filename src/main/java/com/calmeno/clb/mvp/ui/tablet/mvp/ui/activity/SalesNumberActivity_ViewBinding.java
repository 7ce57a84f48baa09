/*
 * Binds the views of the SalesNumberActivity layout into the activity's fields and sends taps on
 * six of them to the activity's onViewClicked, using ButterKnife's Utils lookups. The constructor
 * looks up each required id under a source view, casts it to the field's type and stores it on the
 * target. It also keeps each clickable view in a private field of this class. unbind is meant to
 * run once: it nulls every view field on the target, removes the six click listeners and drops the
 * target, and a second call throws IllegalStateException.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.clb.R;

public class SalesNumberActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SalesNumberActivity target;

  /**
   * Holds the nav_back view so unbind can remove the click listener attached to it.
   */
  private View view7f080389;

  /**
   * Holds the tv_time2 view so unbind can remove its click listener.
   */
  private View view7f0804a0;

  /**
   * Holds the tv_seach view so unbind can remove its click listener.
   */
  private View view7f0804a1;

  /**
   * Holds the tv_seach_day view so unbind can remove its click listener.
   */
  private View view7f0804a6;

  /**
   * Holds the tv_seach_chart view so unbind can remove its click listener.
   */
  private View view7f0804a7;

  /**
   * Holds the tv_time1 view so unbind can remove its click listener.
   */
  private View view7f0804a8;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public SalesNumberActivity_ViewBinding(SalesNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view has a different type;
   * the quoted description names the field in that error.
   */
  public SalesNumberActivity_ViewBinding(final SalesNumberActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the plain View can be kept for unbind while
    // the field gets the cast one.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f080389 = view;
    // The listener captures the final target and forwards the tapped view, so one onViewClicked
    // serves all six clickable views and can tell them apart by id; ButterKnife's debouncing
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f0804a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f0804a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f0804a1 = view;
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
    view7f0804a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    view7f0804a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.rbFb = Utils.findRequiredViewAsType(source, R.id.rb_fb, "field 'rbFb'", RadioButton.class);
    target.rbZh = Utils.findRequiredViewAsType(source, R.id.rb_zh, "field 'rbZh'", RadioButton.class);
    target.setYhGroup = Utils.findRequiredViewAsType(source, R.id.set_yh_group, "field 'setYhGroup'", RadioGroup.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.checkHuoti = Utils.findRequiredViewAsType(source, R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
    target.checkFoster = Utils.findRequiredViewAsType(source, R.id.check_foster, "field 'checkFoster'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", ConstraintLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The chart_xsje view must be an MPAndroidChart CombinedChart, or the cast fails during
    // binding.
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared first and the activity still reached
    // below.
    SalesNumberActivity target = this.target;
    // Reached on any call after the first, because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the views are no longer reachable through it after
    // unbind.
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
    target.rbFb = null;
    target.rbZh = null;
    target.setYhGroup = null;
    target.checkProduct = null;
    target.checkService = null;
    target.checkHuoti = null;
    target.checkFoster = null;
    target.cstTop2 = null;
    target.llTop = null;
    target.chartXsje = null;
    target.cst = null;

    // Listeners are detached because each anonymous listener holds the target activity; the stored
    // views are then cleared too.
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f0804a8.setOnClickListener(null);
    view7f0804a8 = null;
    view7f0804a0.setOnClickListener(null);
    view7f0804a0 = null;
    view7f0804a1.setOnClickListener(null);
    view7f0804a1 = null;
    view7f0804a6.setOnClickListener(null);
    view7f0804a6 = null;
    view7f0804a7.setOnClickListener(null);
    view7f0804a7 = null;
  }
}
