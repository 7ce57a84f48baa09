/*
 * Connects the views of the NewPrintRechargeActivity layout to the activity's fields with
 * ButterKnife, and detaches them later. The constructors look up each view by id under a root view
 * and assign it to the matching field. unbind sets those fields to null so the activity stops
 * holding the views, and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewPrintRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that it has already
   * run.
   */
  private NewPrintRechargeActivity target;

  @UiThread
  public NewPrintRechargeActivity_ViewBinding(NewPrintRechargeActivity target) {
    // With no root given, the window's decor view is the lookup root, so the content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintRechargeActivity_ViewBinding(NewPrintRechargeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and puts the quoted field text into the error message. A layout change that
    // drops or retypes any of these fourteen views therefore fails here instead of later.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbDate = Utils.findRequiredViewAsType(source, R.id.cb_date, "field 'cbDate'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbIntegral = Utils.findRequiredViewAsType(source, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    target.cbNeedPay = Utils.findRequiredViewAsType(source, R.id.cb_need_pay, "field 'cbNeedPay'", CheckBox.class);
    target.cbPaytype = Utils.findRequiredViewAsType(source, R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.clearCustomText = Utils.findRequiredViewAsType(source, R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintRechargeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbDate = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbIntegral = null;
    target.cbNeedPay = null;
    target.cbPaytype = null;
    target.cbQrcode = null;
    target.clearCustomText = null;
    target.tvSave = null;
  }
}
