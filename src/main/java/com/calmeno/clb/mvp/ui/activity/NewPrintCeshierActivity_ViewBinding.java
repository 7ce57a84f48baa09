/*
 * Connects the view fields of NewPrintCeshierActivity to the views of its layout and disconnects
 * them again. The one-argument constructor searches under the window's decor view, and the
 * two-argument one assigns each field from the given root view. Each lookup needs its id to be
 * present and of the stated type. unbind clears the stored activity first and then every field, so
 * the fields are null afterwards and a second call fails.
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

public class NewPrintCeshierActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  private NewPrintCeshierActivity target;

  public NewPrintCeshierActivity_ViewBinding(NewPrintCeshierActivity target) {
    // Searching the decor view covers the whole window, so the content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintCeshierActivity_ViewBinding(NewPrintCeshierActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted field name appears in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbOrdernum = Utils.findRequiredViewAsType(source, R.id.cb_ordernum, "field 'cbOrdernum'", CheckBox.class);
    target.cbInputtime = Utils.findRequiredViewAsType(source, R.id.cb_inputtime, "field 'cbInputtime'", CheckBox.class);
    target.cbSaler = Utils.findRequiredViewAsType(source, R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbIntegral = Utils.findRequiredViewAsType(source, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbRatio = Utils.findRequiredViewAsType(source, R.id.cb_ratio, "field 'cbRatio'", CheckBox.class);
    target.cbQuantity = Utils.findRequiredViewAsType(source, R.id.cb_quantity, "field 'cbQuantity'", CheckBox.class);
    target.cbSubTotal = Utils.findRequiredViewAsType(source, R.id.cb_sub_total, "field 'cbSubTotal'", CheckBox.class);
    target.cbAmount = Utils.findRequiredViewAsType(source, R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
    target.cbPayAmount = Utils.findRequiredViewAsType(source, R.id.cb_pay_amount, "field 'cbPayAmount'", CheckBox.class);
    target.cbPaytype = Utils.findRequiredViewAsType(source, R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.clearCustomText = Utils.findRequiredViewAsType(source, R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.clearPages = Utils.findRequiredViewAsType(source, R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.cbNote = Utils.findRequiredViewAsType(source, R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.cb_youhui_amount = Utils.findRequiredViewAsType(source, R.id.cb_youhui_amount, "field 'cb_youhui_amount'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewPrintCeshierActivity target = this.target;
    // A second unbind call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code reading them after
    // unbind sees null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbOrdernum = null;
    target.cbInputtime = null;
    target.cbSaler = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbIntegral = null;
    target.cbName = null;
    target.cbPrice = null;
    target.cbRatio = null;
    target.cbQuantity = null;
    target.cbSubTotal = null;
    target.cbAmount = null;
    target.cbPayAmount = null;
    target.cbPaytype = null;
    target.cbQrcode = null;
    target.clearCustomText = null;
    target.cbPrint = null;
    target.clearPages = null;
    target.tvSave = null;
    target.cbNote = null;
    target.cb_youhui_amount = null;
  }
}
