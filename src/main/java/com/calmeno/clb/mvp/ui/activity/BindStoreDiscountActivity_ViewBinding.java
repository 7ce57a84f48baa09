/*
 * Connects the screen's views to fields of BindStoreDiscountActivity: the back button and title, a
 * RecyclerView inside a SwipeRefreshLayout, and a block of one image view and eight text views.
 * The constructor looks up each view by id. Unbind nulls every field so the activity no longer
 * holds the views, and it is one-shot because the cleared target makes a repeat call throw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BindStoreDiscountActivity_ViewBinding implements Unbinder {
  private BindStoreDiscountActivity target;

  public BindStoreDiscountActivity_ViewBinding(BindStoreDiscountActivity target) {
    // The decor view is the root, so every id below must exist in the activity's layout when
    // binding runs, or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public BindStoreDiscountActivity_ViewBinding(BindStoreDiscountActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_title, "field 'navTitle'", TextView.class);
    // The field mRecyclerView is bound to the id recyclerview_remai. Lookup goes by id, so
    // renaming the field does not change which view is found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_remai, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMenkan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_menkan, "field 'tvMenkan'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto, "field 'tvGoto'", TextView.class);
  }

  @Override
  public void unbind() {
    BindStoreDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call throws at the check above and does
    // not reset the fields again.
    this.target = null;

    // Every field assigned in the constructor is reset here. A binding added to one list must be
    // added to the other, or the activity keeps a reference to that view.
    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvName = null;
    target.tvMenkan = null;
    target.tvLimit = null;
    target.tvTime = null;
    target.tvGoto = null;
  }
}
