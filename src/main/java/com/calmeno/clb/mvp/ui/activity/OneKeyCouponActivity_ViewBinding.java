/*
 * Binds the coupon screen's five view fields to views looked up by id, taking the window's decor
 * view as the root when only the activity is given. A missing id or wrong view class fails during
 * binding. unbind nulls the fields and throws on a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneKeyCouponActivity_ViewBinding implements Unbinder {
  private OneKeyCouponActivity target;

  public OneKeyCouponActivity_ViewBinding(OneKeyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyCouponActivity_ViewBinding(OneKeyCouponActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    // The field is named mRecyclerView while its id is recyclerview, so renaming either one means
    // updating this line.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OneKeyCouponActivity target = this.target;
    // A null target means unbind already ran, so the second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
