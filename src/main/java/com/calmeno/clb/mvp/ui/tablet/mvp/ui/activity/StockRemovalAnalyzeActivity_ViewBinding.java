/*
 * Looks up every view the stock removal analysis screen uses in an inflated layout by resource id
 * and stores each one into a package-visible field of the activity, then clears those fields again
 * on unbind. The constructor does all lookups up front, so a layout that lacks any of these ids,
 * or gives one a different widget type, fails at binding time rather than later on first use. No
 * click listeners are installed here, so unbinding only drops field references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.clb.R;

public class StockRemovalAnalyzeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is set to null on the first unbind, and that is how
   * a second call is detected.
   */
  private StockRemovalAnalyzeActivity target;

  public StockRemovalAnalyzeActivity_ViewBinding(StockRemovalAnalyzeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StockRemovalAnalyzeActivity_ViewBinding(StockRemovalAnalyzeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent, and
    // also fails if the view found is not of the given class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.tvSeachDay = Utils.findRequiredViewAsType(source, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.tvSeachChart = Utils.findRequiredViewAsType(source, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StockRemovalAnalyzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above instead of running
    // again.
    this.target = null;

    // Nulling the fields leaves the activity holding no view from this layout after unbinding, and
    // any later use of them sees null.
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
  }
}
