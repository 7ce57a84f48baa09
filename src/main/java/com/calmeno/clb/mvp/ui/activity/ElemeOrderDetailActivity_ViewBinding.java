/*
 * Finds the fourteen views that ElemeOrderDetailActivity reads, assigns them to its fields, and
 * sends nav_back clicks to onViewClick, which finishes the activity. The constructor must run
 * before initData reads those fields. unbind nulls all fourteen fields and detaches the back
 * listener. It may be called once; a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ElemeOrderDetailActivity_ViewBinding implements Unbinder {
  private ElemeOrderDetailActivity target;

  /**
   * Holds only nav_back, because it is the one view given a listener. The activity has no field
   * for it.
   */
  private View view2131298877;

  public ElemeOrderDetailActivity_ViewBinding(ElemeOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderDetailActivity_ViewBinding(final ElemeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, and the
    // description names the failing field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessFee = Utils.findRequiredViewAsType(source, R.id.tv_business_fee, "field 'tvBusinessFee'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    target.tvIncomeFee = Utils.findRequiredViewAsType(source, R.id.tv_income_fee, "field 'tvIncomeFee'", TextView.class);
    // nav_back is bound only for its click method, so its description names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298877 = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.recyclerView = null;
    target.tvOrder = null;
    target.tvStatusName = null;
    target.tvDeliveryTime = null;
    target.tvOrderTime = null;
    target.tvConsignee = null;
    target.tvTelphone = null;
    target.tvAddress = null;
    target.tvBusinessFee = null;
    target.tvPlatform = null;
    target.tvPay = null;
    target.tvOnlinePay = null;
    target.tvIncomeFee = null;

    // Detaching the listener removes the anonymous class's hold on the activity so the activity
    // can be released.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
