/*
 * Connects NewPrintAppointmentActivity's annotated view fields to views in its layout and later
 * disconnects them. The constructor looks up each field's id under a source view and casts the
 * view to the field's type, so a missing id or a wrong widget type fails at bind time rather than
 * at first use. unbind releases the references by nulling every field. Because the binding clears
 * its own target as it unbinds, unbind can run only once.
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

public class NewPrintAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private NewPrintAppointmentActivity target;

  /**
   * With no source view given, the window's decor view becomes the search root, so every id in the
   * activity's content can be reached.
   */
  public NewPrintAppointmentActivity_ViewBinding(NewPrintAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintAppointmentActivity_ViewBinding(NewPrintAppointmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source; the
    // quoted field text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbPhone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cbPhone'", CheckBox.class);
    target.cbWay = Utils.findRequiredViewAsType(source, R.id.cb_way, "field 'cbWay'", CheckBox.class);
    target.cbDeposit = Utils.findRequiredViewAsType(source, R.id.cb_deposit, "field 'cbDeposit'", CheckBox.class);
    target.cbTransferFee = Utils.findRequiredViewAsType(source, R.id.cb_transfer_fee, "field 'cbTransferFee'", CheckBox.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    target.cbType = Utils.findRequiredViewAsType(source, R.id.cb_type, "field 'cbType'", CheckBox.class);
    target.cbProject = Utils.findRequiredViewAsType(source, R.id.cb_project, "field 'cbProject'", CheckBox.class);
    target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", CheckBox.class);
    target.cbSaler = Utils.findRequiredViewAsType(source, R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
    target.cbNote = Utils.findRequiredViewAsType(source, R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.cbBasePet = Utils.findRequiredViewAsType(source, R.id.cb_base_pet, "field 'cbBasePet'", CheckBox.class);
    target.cbLigation = Utils.findRequiredViewAsType(source, R.id.cb_ligation, "field 'cbLigation'", CheckBox.class);
    target.cbColor = Utils.findRequiredViewAsType(source, R.id.cb_color, "field 'cbColor'", CheckBox.class);
    target.cbWeight = Utils.findRequiredViewAsType(source, R.id.cb_weight, "field 'cbWeight'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target before the fields are nulled makes a second unbind fail at the
    // null check instead of running against the activity again.
    NewPrintAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; touching any of them
    // afterwards, such as clearTitle during a late save, would throw NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.clearTitle = null;
    target.cbUserName = null;
    target.cbPhone = null;
    target.cbWay = null;
    target.cbDeposit = null;
    target.cbTransferFee = null;
    target.cbAddress = null;
    target.cbType = null;
    target.cbProject = null;
    target.cbTime = null;
    target.cbSaler = null;
    target.cbNote = null;
    target.cbBasePet = null;
    target.cbLigation = null;
    target.cbColor = null;
    target.cbWeight = null;
    target.tvSave = null;
    target.navRight = null;
  }
}
