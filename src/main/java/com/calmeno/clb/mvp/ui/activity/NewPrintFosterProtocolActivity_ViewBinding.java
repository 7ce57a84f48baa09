/*
 * Binds the views of the foster-protocol print settings screen to the activity's fields and clears
 * them again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Each lookup fills one field on the target.
 * unbind must follow a successful bind and may run only once; after it, every view field set here
 * is null.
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

public class NewPrintFosterProtocolActivity_ViewBinding implements Unbinder {
  private NewPrintFosterProtocolActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place before this runs, or the required lookups below fail.
   */
  public NewPrintFosterProtocolActivity_ViewBinding(NewPrintFosterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterProtocolActivity_ViewBinding(NewPrintFosterProtocolActivity target,
      View source) {
    // Keeps the target so that unbind can tell a live binding from one that has already been
    // cleared.
    this.target = target;

    // Every lookup is required. If an id is missing, or the view found is not of the named class,
    // ButterKnife throws, and the quoted field name appears in the error. A layout change that
    // drops or retypes one of these views therefore fails here at bind time.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbShopName = Utils.findRequiredViewAsType(source, R.id.cb_shop_name, "field 'cbShopName'", CheckBox.class);
    target.cbShopPhone = Utils.findRequiredViewAsType(source, R.id.cb_shop_phone, "field 'cbShopPhone'", CheckBox.class);
    target.cbShopAddress = Utils.findRequiredViewAsType(source, R.id.cb_shop_address, "field 'cbShopAddress'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbBreed = Utils.findRequiredViewAsType(source, R.id.cb_breed, "field 'cbBreed'", CheckBox.class);
    target.cbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'cbSex'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbDeposit = Utils.findRequiredViewAsType(source, R.id.cb_deposit, "field 'cbDeposit'", CheckBox.class);
    target.cbNote = Utils.findRequiredViewAsType(source, R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.clearPages = Utils.findRequiredViewAsType(source, R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.clearProtocol = Utils.findRequiredViewAsType(source, R.id.clear_protocol, "field 'clearProtocol'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.cbBeginTime = Utils.findRequiredViewAsType(source, R.id.cb_begin_time, "field 'cbBeginTime'", CheckBox.class);
    target.cbEndTime = Utils.findRequiredViewAsType(source, R.id.cb_end_time, "field 'cbEndTime'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterProtocolActivity target = this.target;
    // A second unbind finds target already null and throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity; the local copy is used for the
    // nulling below.
    this.target = null;

    // Nulls every field assigned in the constructor so the activity keeps no view references after
    // unbinding. Any view field added to the constructor needs a matching line here.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbShopName = null;
    target.cbShopPhone = null;
    target.cbShopAddress = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbBreed = null;
    target.cbSex = null;
    target.cbPrice = null;
    target.cbDeposit = null;
    target.cbNote = null;
    target.clearPages = null;
    target.clearProtocol = null;
    target.tvSave = null;
    target.cbBeginTime = null;
    target.cbEndTime = null;
  }
}
