/*
 * Binds the views of a market statistics screen to fields on the activity, wires four of them to
 * its one click handler, and releases it all on unbind. Either constructor looks up each required
 * view under a root view, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind works only
 * once: it clears the target reference first, so a second call throws.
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

public class MarketStatisticAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MarketStatisticAnalysisActivity target;

  /**
   * Kept only so unbind can remove the listener set on nav_back; the other three view fields do
   * the same for tv_time1, tv_time2 and tv_seach.
   */
  private View view7f090a3d;

  private View view7f0916d2;

  private View view7f0916d3;

  private View view7f091622;

  /**
   * Uses the window's decor view as the root, so every id below must be somewhere in the
   * activity's whole window hierarchy.
   */
  public MarketStatisticAnalysisActivity_ViewBinding(MarketStatisticAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws an exception naming
   * the field, so layout mismatches fail here at bind time rather than later as a null.
   */
  public MarketStatisticAnalysisActivity_ViewBinding(final MarketStatisticAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view feeds both; the text
    // appears only in the error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches onViewClicked once; all four views call the same method, so it must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched and cast in one call and keep no local reference, so unbind
    // only has to null the field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f0916d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f0916d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f091622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // rdGroup1 to rdGroup4 each hold a single RadioButton; only rdGroup holds the RadioGroup
    // itself.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.cstTop3 = Utils.findRequiredViewAsType(source, R.id.cst_top3, "field 'cstTop3'", ConstraintLayout.class);
    // The cast needs the layout to declare this exact MPAndroidChart PieChart class at chart_pie1.
    target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketStatisticAnalysisActivity target = this.target;
    // Copying the field to a local and then clearing it makes the binding one-shot, while the
    // target stays reachable below so its fields can be nulled.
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
    target.rdGroup = null;
    target.cstTop3 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.cst = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity, so a view that outlived the activity would otherwise keep it
    // reachable.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f0916d2.setOnClickListener(null);
    view7f0916d2 = null;
    view7f0916d3.setOnClickListener(null);
    view7f0916d3 = null;
    view7f091622.setOnClickListener(null);
    view7f091622 = null;
  }
}
