/*
 * Wires NewReturnDepositActivity's five view fields from a view tree and routes taps on tv_payment
 * to onViewClicked, then undoes both on unbind. The tapped view is kept in view2131301666 so
 * unbind can detach its listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewReturnDepositActivity_ViewBinding implements Unbinder {
  private NewReturnDepositActivity target;

  private View view2131301666;

  public NewReturnDepositActivity_ViewBinding(NewReturnDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewReturnDepositActivity_ViewBinding(final NewReturnDepositActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearMoney = Utils.findRequiredViewAsType(source, R.id.clear_money, "field 'clearMoney'", NewClearEditText.class);
    // tv_payment is looked up once and used twice: it is cast into the tvPayment field and also
    // given the click listener. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view2131301666 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap does not open the payment picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReturnDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearMoney = null;
    target.tvPayment = null;
    target.tvAdd = null;

    // Removing the listener stops it from calling into the released activity.
    view2131301666.setOnClickListener(null);
    view2131301666 = null;
  }
}
