/*
 * Binds NewInStorageDetailsActivity's twelve view fields to views found by id and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window, and unbind
 * nulls every field so neither the binding nor the activity keeps those views through it; unbind
 * may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewInStorageDetailsActivity_ViewBinding implements Unbinder {
  private NewInStorageDetailsActivity target;

  @UiThread
  public NewInStorageDetailsActivity_ViewBinding(NewInStorageDetailsActivity target) {
    // Uses the decor view as the search root, so any view in the window's hierarchy can match an
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInStorageDetailsActivity_ViewBinding(NewInStorageDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type; the
    // quoted field name appears in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tv_kucun_title = Utils.findRequiredViewAsType(source, R.id.tv_kucun_title, "field 'tv_kucun_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInStorageDetailsActivity target = this.target;
    // A second unbind finds target already null and throws; the target reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvTypeName = null;
    target.tvInputtime = null;
    target.tvUserName = null;
    target.tvNote = null;
    target.tvTotalPrice = null;
    target.recyclerview = null;
    target.tvTotalCount = null;
    target.tvWithdraw = null;
    target.tv_kucun_title = null;
  }
}
