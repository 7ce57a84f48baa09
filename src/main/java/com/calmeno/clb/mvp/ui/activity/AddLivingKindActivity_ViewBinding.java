/*
 * Looks up the five views of the add-living-type screen from a root view and assigns them to
 * AddLivingKindActivity's fields, and unbind later nulls them. No click listeners are attached
 * here because the activity wires its own listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class AddLivingKindActivity_ViewBinding implements Unbinder {
  private AddLivingKindActivity target;

  public AddLivingKindActivity_ViewBinding(AddLivingKindActivity target) {
    // The decor view acts as the root, so every bound id has to exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddLivingKindActivity_ViewBinding(AddLivingKindActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view has a different class, which stops
    // binding at the first failure.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddLivingKindActivity target = this.target;
    // After the first call target is null, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvType = null;
    target.tvSave = null;
  }
}
