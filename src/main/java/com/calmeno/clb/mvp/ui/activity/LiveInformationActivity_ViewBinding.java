/*
 * Connects the views of LiveInformationActivity's layout to sixteen of its fields and later
 * releases them. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches whatever root it is given. Each id is looked up with
 * findRequiredViewAsType, which throws if the view is absent or has another class. unbind may be
 * called only once: it drops the stored activity first, so a second call fails, and then sets
 * every bound field back to null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LiveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and a null value is how a repeated
   * unbind is detected.
   */
  private LiveInformationActivity target;

  public LiveInformationActivity_ViewBinding(LiveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveInformationActivity_ViewBinding(LiveInformationActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the library's error message when the id is missing or the
    // view has the wrong class, such as a TextView found where an ImageView is expected.
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_WX = Utils.findRequiredViewAsType(source, R.id.et_WX, "field 'et_WX'", EditText.class);
    target.et_detailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailedAddress, "field 'et_detailedAddress'", EditText.class);
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_goodAt = Utils.findRequiredViewAsType(source, R.id.et_goodAt, "field 'et_goodAt'", EditText.class);
    target.et_self_intro = Utils.findRequiredViewAsType(source, R.id.et_self_intro, "field 'et_self_intro'", EditText.class);
    target.checkbox_md = Utils.findRequiredViewAsType(source, R.id.checkbox_md, "field 'checkbox_md'", CheckBox.class);
    target.checkbox_zs = Utils.findRequiredViewAsType(source, R.id.checkbox_zs, "field 'checkbox_zs'", CheckBox.class);
    target.checkbox_jn = Utils.findRequiredViewAsType(source, R.id.checkbox_jn, "field 'checkbox_jn'", CheckBox.class);
    target.checkbox_zx = Utils.findRequiredViewAsType(source, R.id.checkbox_zx, "field 'checkbox_zx'", CheckBox.class);
    target.checkbox_other = Utils.findRequiredViewAsType(source, R.id.checkbox_other, "field 'checkbox_other'", CheckBox.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.nav_back = null;
    target.nav_title = null;
    target.iv_head = null;
    target.et_userName = null;
    target.et_phone = null;
    target.et_WX = null;
    target.et_detailedAddress = null;
    target.et_unit = null;
    target.et_goodAt = null;
    target.et_self_intro = null;
    target.checkbox_md = null;
    target.checkbox_zs = null;
    target.checkbox_jn = null;
    target.checkbox_zx = null;
    target.checkbox_other = null;
    target.btn_confirm = null;
  }
}
