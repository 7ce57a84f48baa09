/*
 * Looks up eight views by resource id under a root view and assigns each to a field of the
 * activity, casting it to the field's type. unbind later nulls the same fields, and it can run
 * only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class StoreRZActivity_ViewBinding implements Unbinder {
  private StoreRZActivity target;

  /**
   * The window's decor view is the root, so the activity's layout must already be set before this
   * runs, or the required lookups fail.
   */
  public StoreRZActivity_ViewBinding(StoreRZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes Utils throw, naming the
   * field in the message.
   */
  public StoreRZActivity_ViewBinding(StoreRZActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.shopNameTis = Utils.findRequiredViewAsType(source, R.id.shop_name_tis, "field 'shopNameTis'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", ClearEditText.class);
    target.shopAddressTis = Utils.findRequiredViewAsType(source, R.id.shop_address_tis, "field 'shopAddressTis'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", ClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreRZActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.shopNameTis = null;
    target.shopName = null;
    target.shopAddressTis = null;
    target.shopAddress = null;
    target.tvSubmit = null;
  }
}
