/*
 * Binds the views of an InventoryStatisticsActivity layout to the activity's fields and later
 * clears them. The one-argument constructor passes the activity window's decor view to the
 * two-argument one, which assigns every field from that root view. unbind then nulls the same
 * fields. It has to follow construction and can succeed only once, because a second call finds
 * target already null and throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class InventoryStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It is set to null on unbind, and that null is what
   * marks the binding as released.
   */
  private InventoryStatisticsActivity target;

  public InventoryStatisticsActivity_ViewBinding(InventoryStatisticsActivity target) {
    // The decor view is the root of the whole window, so ids are searched across everything the
    // activity has inflated. The content view must already be set when this runs, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryStatisticsActivity_ViewBinding(InventoryStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
    // source or the view is not of the given class. The quoted text names the field in that error
    // message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvXsje = Utils.findRequiredViewAsType(source, R.id.tv_xsje, "field 'tvXsje'", TextView.class);
    target.tvXscb = Utils.findRequiredViewAsType(source, R.id.tv_xscb, "field 'tvXscb'", TextView.class);
    target.tvXstk = Utils.findRequiredViewAsType(source, R.id.tv_xstk, "field 'tvXstk'", TextView.class);
    target.tvXstc = Utils.findRequiredViewAsType(source, R.id.tv_xstc, "field 'tvXstc'", TextView.class);
    // Fields are assigned in this order. If one lookup throws, the fields before it stay assigned
    // and the rest stay untouched.
    target.cstCenter = Utils.findRequiredViewAsType(source, R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    target.tvTitleXscb = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
    target.chartXscb = Utils.findRequiredViewAsType(source, R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
    target.tvTitleXsssl = Utils.findRequiredViewAsType(source, R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
    target.chartXsssl = Utils.findRequiredViewAsType(source, R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
    target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
    target.chartXscb2 = Utils.findRequiredViewAsType(source, R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvTitleTop1 = Utils.findRequiredViewAsType(source, R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
    target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.tvTitleTop2 = Utils.findRequiredViewAsType(source, R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.tvTitleXslr = Utils.findRequiredViewAsType(source, R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
    target.chartXslr = Utils.findRequiredViewAsType(source, R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    InventoryStatisticsActivity target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is already marked released before the activity's fields are
    // nulled.
    this.target = null;

    // Nulling these references lets the activity drop its hold on the view hierarchy. This list
    // mirrors the constructor's assignments one for one, so a field added there also needs
    // clearing here.
    target.navBack = null;
    target.navTitle = null;
    target.tvXsje = null;
    target.tvXscb = null;
    target.tvXstk = null;
    target.tvXstc = null;
    target.cstCenter = null;
    target.tvTitleXscb = null;
    target.chartXscb = null;
    target.tvTitleXsssl = null;
    target.chartXsssl = null;
    target.tvTitleXscb2 = null;
    target.chartXscb2 = null;
    target.tvTitleTop = null;
    target.tvTitleTop1 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.tvTitleTop2 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.tvTitleXslr = null;
    target.chartXslr = null;
  }
}
