/*
 * Binds the deposit screen's views into the activity's fields and routes taps on the payment and
 * manage views to the activity's shared onViewClicked handler. The constructor must run before the
 * activity touches those fields, and unbind reverses it: it clears the fields and detaches the two
 * listeners. The tvPaymentView and tvManageView fields keep the clickable views so unbind can
 * remove their listeners after the activity fields are nulled.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewFosterAddDepositActivity_ViewBinding implements Unbinder {
  private NewFosterAddDepositActivity target;

  private View tvPaymentView;

  private View tvManageView;

  public NewFosterAddDepositActivity_ViewBinding(NewFosterAddDepositActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the whole
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddDepositActivity_ViewBinding(final NewFosterAddDepositActivity target,
      View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearMoney = Utils.findRequiredViewAsType(source, R.id.clear_money, "field 'clearMoney'", NewClearEditText.class);
    // Each required lookup throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    // Debouncing collapses rapid repeated taps into one call, and both views pass the clicked View
    // so onViewClicked can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAdd is bound but gets no listener here, so its clicks must be wired by the activity
    // itself.
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterAddDepositActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearMoney = null;
    target.tvPayment = null;
    target.tvManage = null;
    target.cbSms = null;
    target.cbPrint = null;
    target.tvAdd = null;

    // The listeners are removed through the saved views because target.tvPayment and
    // target.tvManage were already set to null above.
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
