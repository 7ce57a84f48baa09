/*
 * Binds NewTabManageResetActivity's six view fields by id under a root view and clears them in
 * unbind. No listeners are attached here; the activity's initData gives its buttons their
 * handlers. The one-argument constructor uses the window's decor view as the root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabManageResetActivity_ViewBinding implements Unbinder {
  private NewTabManageResetActivity target;

  public NewTabManageResetActivity_ViewBinding(NewTabManageResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabManageResetActivity_ViewBinding(NewTabManageResetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails at bind time.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearCode = Utils.findRequiredViewAsType(source, R.id.clear_code, "field 'clearCode'", NewClearEditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabManageResetActivity target = this.target;
    // unbind works only once; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearPhone = null;
    target.clearCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;
  }
}
