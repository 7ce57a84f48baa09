/*
 * Looks up the add-device screen's five views by id and stores them in the activity's fields, and
 * unbind sets each field back to null. No click listeners are attached here, so unbind has only
 * fields to clear.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewFosterAddDeviceActivity_ViewBinding implements Unbinder {
  private NewFosterAddDeviceActivity target;

  public NewFosterAddDeviceActivity_ViewBinding(NewFosterAddDeviceActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddDeviceActivity_ViewBinding(NewFosterAddDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearUrl = Utils.findRequiredViewAsType(source, R.id.clear_url, "field 'clearUrl'", NewClearEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterAddDeviceActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.clearUrl = null;
    target.tvAdd = null;
  }
}
