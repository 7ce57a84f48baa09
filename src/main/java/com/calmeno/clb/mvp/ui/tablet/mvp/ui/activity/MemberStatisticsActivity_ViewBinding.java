/*
 * Sets each @BindView field of a MemberStatisticsActivity from the view hierarchy and clears those
 * fields again on unbind. The constructor looks up nineteen views by id under a root view: the
 * navigation bar, four top tiles, five combined charts with their titles, a pie chart and a
 * RecyclerView. None of them gets a listener, so unbind has only the activity's fields to null. A
 * binding can be unbound once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class MemberStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MemberStatisticsActivity target;

  public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view is not of the
    // stated class, so layout and fields must agree.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvXsbb = Utils.findRequiredViewAsType(source, R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
    target.tvZsjl = Utils.findRequiredViewAsType(source, R.id.tv_zsjl, "field 'tvZsjl'", TextView.class);
    target.tvJsl = Utils.findRequiredViewAsType(source, R.id.tv_jsl, "field 'tvJsl'", TextView.class);
    target.tvDds = Utils.findRequiredViewAsType(source, R.id.tv_dds, "field 'tvDds'", TextView.class);
    target.tvTitleXsje = Utils.findRequiredViewAsType(source, R.id.tv_title_xsje, "field 'tvTitleXsje'", TextView.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.tvTitleXscb = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
    target.chartXscb = Utils.findRequiredViewAsType(source, R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
    target.tvTitleXsssl = Utils.findRequiredViewAsType(source, R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
    target.chartXsssl = Utils.findRequiredViewAsType(source, R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
    target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
    target.chartXscb2 = Utils.findRequiredViewAsType(source, R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
    target.tvTitleXslr = Utils.findRequiredViewAsType(source, R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
    target.chartXslr = Utils.findRequiredViewAsType(source, R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
    target.tvTitleTop1 = Utils.findRequiredViewAsType(source, R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
    // The pie chart and RecyclerView are looked up with their own classes; a plain View with
    // either id would fail the type check.
    target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberStatisticsActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its view tree, so views left over from this
    // layout are not kept alive through the activity.
    target.navBack = null;
    target.navTitle = null;
    target.tvXsbb = null;
    target.tvZsjl = null;
    target.tvJsl = null;
    target.tvDds = null;
    target.tvTitleXsje = null;
    target.chartXsje = null;
    target.tvTitleXscb = null;
    target.chartXscb = null;
    target.tvTitleXsssl = null;
    target.chartXsssl = null;
    target.tvTitleXscb2 = null;
    target.chartXscb2 = null;
    target.tvTitleXslr = null;
    target.chartXslr = null;
    target.tvTitleTop1 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
  }
}
