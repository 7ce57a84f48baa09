/*
 * Fills MeituanOrderDetailActivity's sixteen view fields from the layout and sends taps on
 * nav_back to onViewClick. The constructor finds each id under source and casts the view to the
 * field's type, failing at once if a view is missing or has the wrong type. unbind undoes this and
 * may run only once: it nulls every field and removes the back button's listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MeituanOrderDetailActivity_ViewBinding implements Unbinder {
  private MeituanOrderDetailActivity target;

  /**
   * Only the back button gets a listener, so it is the only view kept for unbind to clean up.
   */
  private View view2131298877;

  public MeituanOrderDetailActivity_ViewBinding(MeituanOrderDetailActivity target) {
    // When only the activity is given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanOrderDetailActivity_ViewBinding(MeituanOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // text names the field in that error.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meituan_rider_order_detatil, "field 'recyclerView'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    target.tvTelphone2 = Utils.findRequiredViewAsType(source, R.id.tv_telphone2, "field 'tvTelphone2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessFee = Utils.findRequiredViewAsType(source, R.id.tv_business_fee, "field 'tvBusinessFee'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    target.tvIncomeFee = Utils.findRequiredViewAsType(source, R.id.tv_income_fee, "field 'tvIncomeFee'", TextView.class);
    // nav_back has no field on the activity here. It is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298877 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap on back reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanOrderDetailActivity target = this.target;
    // A second unbind throws. Clearing target right after the check is what makes later calls
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so using a view after
    // unbind fails with null.
    target.navTitle = null;
    target.recyclerView = null;
    target.tvOrder = null;
    target.tvOrderId = null;
    target.tvStatusName = null;
    target.tvDeliveryTime = null;
    target.tvOrderTime = null;
    target.tvConsignee = null;
    target.tvTelphone = null;
    target.tvTelphone2 = null;
    target.tvAddress = null;
    target.tvBusinessFee = null;
    target.tvPlatform = null;
    target.tvPay = null;
    target.tvOnlinePay = null;
    target.tvIncomeFee = null;

    // Removing the listener drops the back button's reference to the activity through the
    // anonymous class.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
