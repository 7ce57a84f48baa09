/*
 * Binds the breakup screen's widgets to the activity's fields. Each constructor looks up every
 * widget by id in the given view and assigns it to the matching field. The one-argument form
 * searches the activity's whole window through its decor view. findRequiredViewAsType fails when a
 * view is missing or has the wrong type, naming the field in its message. unbind sets every field
 * back to null and drops the target, so any code that runs after unbinding must not touch these
 * widgets.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class InventoryBreakupActivity_ViewBinding implements Unbinder {
  private InventoryBreakupActivity target;

  public InventoryBreakupActivity_ViewBinding(InventoryBreakupActivity target) {
    // Searching the decor view means widgets anywhere in the window can be found, including the
    // title bar ids.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryBreakupActivity_ViewBinding(InventoryBreakupActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or the type
    // does not match.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearBarcode = Utils.findRequiredViewAsType(source, R.id.clear_barcode, "field 'clearBarcode'", NewClearEditText.class);
    target.clearSpec = Utils.findRequiredViewAsType(source, R.id.clear_spec, "field 'clearSpec'", NewClearEditText.class);
    target.clearInventory = Utils.findRequiredViewAsType(source, R.id.clear_inventory, "field 'clearInventory'", NewClearEditText.class);
    target.clearBreakupNum = Utils.findRequiredViewAsType(source, R.id.clear_breakup_num, "field 'clearBreakupNum'", NewClearEditText.class);
    target.clearAvgPrice = Utils.findRequiredViewAsType(source, R.id.clear_avg_price, "field 'clearAvgPrice'", NewClearEditText.class);
    target.clearSellPrice = Utils.findRequiredViewAsType(source, R.id.clear_sell_price, "field 'clearSellPrice'", NewClearEditText.class);
    target.clearMemberPrice = Utils.findRequiredViewAsType(source, R.id.clear_member_price, "field 'clearMemberPrice'", NewClearEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryBreakupActivity target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.clearBarcode = null;
    target.clearSpec = null;
    target.clearInventory = null;
    target.clearBreakupNum = null;
    target.clearAvgPrice = null;
    target.clearSellPrice = null;
    target.clearMemberPrice = null;
    target.tvAdd = null;
  }
}
