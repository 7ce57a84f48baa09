/*
 * Connects the fifteen @BindView fields of NewPrintFosterDepositActivity to views and releases
 * them. The constructors look up each id in a root view and assign the typed result to the
 * matching field; unbind sets every one of those fields back to null. A binding can be unbound
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewPrintFosterDepositActivity_ViewBinding implements Unbinder {
  private NewPrintFosterDepositActivity target;

  public NewPrintFosterDepositActivity_ViewBinding(NewPrintFosterDepositActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterDepositActivity_ViewBinding(NewPrintFosterDepositActivity target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another class, with the quoted
    // field name in the error. A layout change that drops or retypes one of these views therefore
    // fails here at bind time, not later at first use.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbDate = Utils.findRequiredViewAsType(source, R.id.cb_date, "field 'cbDate'", CheckBox.class);
    target.cbSaler = Utils.findRequiredViewAsType(source, R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbAmount = Utils.findRequiredViewAsType(source, R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
    target.cbPaytype = Utils.findRequiredViewAsType(source, R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.clearCustomText = Utils.findRequiredViewAsType(source, R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterDepositActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields, such as the save or load handlers,
    // would find null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbDate = null;
    target.cbSaler = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbAmount = null;
    target.cbPaytype = null;
    target.cbQrcode = null;
    target.clearCustomText = null;
    target.tvSave = null;
  }
}
