/*
 * Looks up each view the property report fragment uses inside the given root view, stores it in
 * the matching fragment field, and wires three of them to the fragment's single onViewClicked
 * handler. The three clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind nulls the target, every bound field and those listener
 * references, so it can run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class NewTabPropertyReportFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NewTabPropertyReportFragment target;

  /**
   * Holds the cost price sign view only so unbind can remove its click listener; the next two
   * fields do the same for the member card sign view and the tv_qury view.
   */
  private View view2131302696;

  private View view2131302037;

  private View view2131302179;

  public NewTabPropertyReportFragment_ViewBinding(NewTabPropertyReportFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.chartPie = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'chartPie'", PieChart.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvCardGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_gift_amount, "field 'tvCardGiftAmount'", TextView.class);
    target.tvCardCiAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_ci_amount, "field 'tvCardCiAmount'", TextView.class);
    target.tvAppointmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_appointment_amount, "field 'tvAppointmentAmount'", TextView.class);
    target.tvFosterDeposit = Utils.findRequiredViewAsType(source, R.id.tv_foster_deposit, "field 'tvFosterDeposit'", TextView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie_2, "field 'chartPie2'", PieChart.class);
    target.tvLivingCost = Utils.findRequiredViewAsType(source, R.id.tv_living_cost, "field 'tvLivingCost'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
    target.legendRecyclerview = Utils.findRequiredViewAsType(source, R.id.legend_recyclerview, "field 'legendRecyclerview'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // This view needs both a field and a click handler, so it is found once with findRequiredView
    // and then cast, and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cost_price_sign, "field 'tvCostPriceSign' and method 'onViewClicked'");
    target.tvCostPriceSign = Utils.castView(view, R.id.tv_cost_price_sign, "field 'tvCostPriceSign'", TextView.class);
    view2131302696 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then passes
    // the clicked view on to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menber_cart_sign, "field 'tvMenberCartSign' and method 'onViewClicked'");
    target.tvMenberCartSign = Utils.castView(view, R.id.tv_menber_cart_sign, "field 'tvMenberCartSign'", TextView.class);
    view2131302037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    // tv_qury gets only a click handler and no fragment field, so this object's field is its only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.tv_qury, "method 'onViewClicked'");
    view2131302179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    NewTabPropertyReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after they are unbound.
    target.recyclerview = null;
    target.chartPie = null;
    target.tvCardAmount = null;
    target.tvCardGiftAmount = null;
    target.tvCardCiAmount = null;
    target.tvAppointmentAmount = null;
    target.tvFosterDeposit = null;
    target.chartPie2 = null;
    target.tvLivingCost = null;
    target.tvTotal = null;
    target.tvTotal2 = null;
    target.legendRecyclerview = null;
    target.layoutAccess = null;
    target.tvCostPriceSign = null;
    target.tvMenberCartSign = null;
    target.tvStoreQuery = null;

    // Each listener captures the target, so it is removed from its view before the view reference
    // is dropped.
    view2131302696.setOnClickListener(null);
    view2131302696 = null;
    view2131302037.setOnClickListener(null);
    view2131302037 = null;
    view2131302179.setOnClickListener(null);
    view2131302179 = null;
  }
}
