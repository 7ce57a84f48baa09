/*
 * Binds the ten view fields of NewOutStorageDetailsActivity by id and clears them again in unbind.
 * This binding sets no click listeners, so unbind only has to null the fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewOutStorageDetailsActivity_ViewBinding implements Unbinder {
  private NewOutStorageDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the layout is set.
   */
  public NewOutStorageDetailsActivity_ViewBinding(NewOutStorageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOutStorageDetailsActivity_ViewBinding(NewOutStorageDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type, so binding stops at the first missing view.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewOutStorageDetailsActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvTypeName = null;
    target.tvInputtime = null;
    target.tvUserName = null;
    target.tvNote = null;
    target.tvPrice = null;
    target.recyclerview = null;
    target.tvSubmit = null;
  }
}
