/*
 * Binds the nav bar, the title field, the seven setting checkboxes and the save button of
 * NewPrintFosterConsumeActivity for ButterKnife. The constructor looks up each view by id under a
 * root and casts it to the field's type; unbind releases the target and then sets each of those
 * fields back to null. The activity reads these fields in initData and in both settings methods,
 * so they hold views only between binding and unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewPrintFosterConsumeActivity_ViewBinding implements Unbinder {
  private NewPrintFosterConsumeActivity target;

  @UiThread
  public NewPrintFosterConsumeActivity_ViewBinding(NewPrintFosterConsumeActivity target) {
    // The one-argument form searches the window's decor view, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintFosterConsumeActivity_ViewBinding(NewPrintFosterConsumeActivity target,
      View source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is absent or the
    // view is of another type, so a layout missing any of these twelve ids fails here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    // The checkbox fields are set here and read later as the "1" or "0" flags sent on save.
    target.cbLogo = Utils.findRequiredViewAsType(source, R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbDate = Utils.findRequiredViewAsType(source, R.id.cb_date, "field 'cbDate'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbAmount = Utils.findRequiredViewAsType(source, R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPrintFosterConsumeActivity target = this.target;
    // Guards against a second unbind, which throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the activity before clearing its fields.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbDate = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbAmount = null;
    target.cbQrcode = null;
    target.tvSave = null;
  }
}
