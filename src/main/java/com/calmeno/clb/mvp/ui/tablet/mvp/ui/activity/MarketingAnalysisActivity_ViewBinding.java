/*
 * Binds a MarketingAnalysisActivity to its layout with Butter Knife. The constructor looks up each
 * required view by id, casts it to the declared type and stores it in the activity's field. Clicks
 * on the back button, both time fields and the search field all go to the activity's
 * onViewClicked. unbind undoes this by nulling every field and removing those four listeners, and
 * it can succeed only once per binding object.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class MarketingAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MarketingAnalysisActivity target;

  /**
   * The four clickable views are held here so unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  private View navBackView;

  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  public MarketingAnalysisActivity_ViewBinding(MarketingAnalysisActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingAnalysisActivity_ViewBinding(final MarketingAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and puts the
    // description string in the message. castView then throws if the found view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap calls onViewClicked once. All four clickable views share
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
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
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // rdGroup1 to rdGroup4 are bound as RadioButton and rdGroup as RadioGroup. If the layout
    // element has another type, binding fails here instead of later.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", ConstraintLayout.class);
    // The layout element must be a MPAndroidChart PieChart or a subclass of it for the cast to
    // pass.
    target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketingAnalysisActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields gets null, so it must not touch
    // views once unbind has run.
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
    target.tvTiaojian = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup4 = null;
    target.rdGroup = null;
    target.cstTop2 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.recyclerview4 = null;
    target.cst = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping
    // the activity reachable.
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
