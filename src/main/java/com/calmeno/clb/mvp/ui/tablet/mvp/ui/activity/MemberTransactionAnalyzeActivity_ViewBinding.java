/*
 * Binds the activity's layout views to its fields and wires five clickable text views to its
 * onViewClicked handler; unbind undoes both. The constructor looks up each view by id under the
 * source view and casts it to the field's type. It also keeps the five clickable views in its own
 * fields so unbind can detach their listeners later. unbind nulls its target reference first, then
 * every bound field, then each listener, so a second call throws instead of repeating the work.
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

public class MemberTransactionAnalyzeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MemberTransactionAnalyzeActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the other four click-view fields follow
   * the same pattern.
   */
  private View tvTime1ClickView;

  private View tvTime2ClickView;

  private View tvSeachClickView;

  private View tvSeachDayClickView;

  private View tvSeachChartClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required-view lookups fail.
   */
  public MemberTransactionAnalyzeActivity_ViewBinding(MemberTransactionAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberTransactionAnalyzeActivity_ViewBinding(final MemberTransactionAnalyzeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view so it can be cast into the
    // field, saved for unbind, and given a listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, because the raw view is needed
    // again for its listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1ClickView = view;
    // A debouncing listener drops clicks that come too soon after a previous one, so rapid taps
    // reach onViewClicked once. All five views share one handler, and the clicked view is passed
    // through so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.checkJiyang = Utils.findRequiredViewAsType(source, R.id.check_jiyang, "field 'checkJiyang'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    // The chart is bound like any other view, so the layout element with this id must be a
    // CombinedChart for the cast to succeed.
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before the fields are cleared.
    MemberTransactionAnalyzeActivity target = this.target;
    // The first call nulls target, so a repeat call throws here instead of reaching the listener
    // removals on already-nulled view fields.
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
    target.checkJiyang = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity reachable.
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
