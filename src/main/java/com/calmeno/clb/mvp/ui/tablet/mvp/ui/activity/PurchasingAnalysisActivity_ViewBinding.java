/*
 * Connects a PurchasingAnalysisActivity's layout to its fields and sends clicks on five text views
 * to the activity's onViewClicked handler, then undoes both on unbind. The constructor looks up
 * each view by id under a root view, casting it to the field's type. The five clickable views are
 * also kept here so unbind can detach their listeners. Unbind is meant to run once per instance; a
 * second call throws.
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

public class PurchasingAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks bindings already released.
   */
  private PurchasingAnalysisActivity target;

  /**
   * The tv_time1 view, kept only so unbind can remove its click listener.
   */
  private View view2131302098;

  /**
   * The tv_time2 view, kept for listener removal.
   */
  private View view2131302099;

  /**
   * The tv_seach view, kept for listener removal.
   */
  private View view2131301922;

  /**
   * The tv_seach_day view, kept for listener removal.
   */
  private View view2131301924;

  /**
   * The tv_seach_chart view, kept for listener removal.
   */
  private View view2131301923;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PurchasingAnalysisActivity_ViewBinding(PurchasingAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasingAnalysisActivity_ViewBinding(final PurchasingAnalysisActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between lookup, cast and listener setup.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Lookup and cast are split so the raw view can be stored and given a listener; the
    // description text only appears in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view2131302098 = view;
    // The debouncing listener drops clicks that follow too quickly, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view2131302099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view2131301922 = view;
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
    view2131301924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    view2131301923 = view;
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
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    // Lookups run in order and a missing view throws, which can leave earlier fields of the target
    // already assigned.
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PurchasingAnalysisActivity target = this.target;
    // Guards against a second unbind, since the target reference is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity stop holding its view tree after unbind.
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

    // Each listener captures the target, so clearing it breaks the view-to-activity reference
    // chain; these fields are non-null whenever the constructor completed.
    view2131302098.setOnClickListener(null);
    view2131302098 = null;
    view2131302099.setOnClickListener(null);
    view2131302099 = null;
    view2131301922.setOnClickListener(null);
    view2131301922 = null;
    view2131301924.setOnClickListener(null);
    view2131301924 = null;
    view2131301923.setOnClickListener(null);
    view2131301923 = null;
  }
}
