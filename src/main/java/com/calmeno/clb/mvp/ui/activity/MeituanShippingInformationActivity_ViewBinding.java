/*
 * Binds the title, name and phone text views of the shipping-information activity and sends
 * nav_back clicks to onViewClick. unbind reverses this once and throws if it is called again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MeituanShippingInformationActivity_ViewBinding implements Unbinder {
  private MeituanShippingInformationActivity target;

  private View view2131298877;

  public MeituanShippingInformationActivity_ViewBinding(MeituanShippingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanShippingInformationActivity_ViewBinding(
      final MeituanShippingInformationActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // nav_back has only a click method and no activity field, so the raw view is kept here just so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanShippingInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tv_name = null;
    target.tv_phone = null;

    // Removing the listener drops the reference to the activity held through the back view.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
