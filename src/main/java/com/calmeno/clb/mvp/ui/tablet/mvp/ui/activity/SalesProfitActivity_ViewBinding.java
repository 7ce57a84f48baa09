/*
 * Binds the views of the SalesProfitActivity layout into the activity's fields and sends taps on
 * six of them to the activity's onViewClicked through ButterKnife's Utils helpers. The constructor
 * resolves each required id under a source view, casts it to the field's declared type and assigns
 * it on the target. It also keeps the clickable views in private fields here. unbind must be
 * called at most once: it nulls all view fields on the target, strips the six click listeners and
 * drops the target, and calling it again throws IllegalStateException.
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

public class SalesProfitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, and a null here marks that unbinding has already
   * happened.
   */
  private SalesProfitActivity target;

  /**
   * Kept reference to nav_back, needed only so unbind can clear its listener.
   */
  private View view7f080389;

  /**
   * Kept reference to tv_time2, needed only so unbind can clear its listener.
   */
  private View view7f0804a0;

  /**
   * Kept reference to tv_seach, needed only so unbind can clear its listener.
   */
  private View view7f0804a1;

  /**
   * Kept reference to tv_seach_day, needed only so unbind can clear its listener.
   */
  private View view7f0804a6;

  /**
   * Kept reference to tv_seach_chart, needed only so unbind can clear its listener.
   */
  private View view7f0804a7;

  /**
   * Kept reference to tv_time1, needed only so unbind can clear its listener.
   */
  private View view7f0804a8;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  public SalesProfitActivity_ViewBinding(SalesProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the matching Utils call throw, with the quoted
   * text naming the field concerned.
   */
  public SalesProfitActivity_ViewBinding(final SalesProfitActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped and cast separately, so this class can store the View for
    // listener removal while the field gets the typed view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f080389 = view;
    // All six listeners forward to the same onViewClicked with the tapped view; the anonymous
    // class captures target, and ButterKnife's debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and not stored here, as unbind
    // only needs to clear their fields on the target.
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
    // chart_xsje must be an MPAndroidChart CombinedChart in the layout, or binding fails at this
    // cast.
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Takes target into a local so the field can be nulled before the activity's fields are
    // cleared.
    SalesProfitActivity target = this.target;
    // Any call after the first ends here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's hold on each view, so none stays reachable through it after
    // unbinding.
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

    // Each stored listener references the activity, so it is removed before the view reference is
    // dropped.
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
