/*
 * Connects NewCancellListDetailActivity's eleven view fields to views found by id under a root
 * view, and clears them again. The constructor does all lookups at once; unbind nulls every field
 * and can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

public class NewCancellListDetailActivity_ViewBinding implements Unbinder {
  private NewCancellListDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public NewCancellListDetailActivity_ViewBinding(NewCancellListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCancellListDetailActivity_ViewBinding(NewCancellListDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes
    // Utils.findRequiredViewAsType throw, with the quoted field name in its message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rntvName = Utils.findRequiredViewAsType(source, R.id.rntv_name, "field 'rntvName'", RecordNewTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvDo = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'tvDo'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCancellListDetailActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvOrderNum = null;
    target.rntvName = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvNote = null;
    target.recyclerview = null;
    target.tvDo = null;
  }
}
