/*
 * Connects the confirm-order screen's twelve view fields to views found in a layout, then releases
 * them. The one-argument constructor takes the activity window's decor view as the search root and
 * hands off to the two-argument one. That constructor looks up each id with
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails while binding
 * rather than at first use. unbind drops the activity and nulls every field, and it may run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneKeyBehalfNewComfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as already cleared.
   */
  private OneKeyBehalfNewComfirmActivity target;

  public OneKeyBehalfNewComfirmActivity_ViewBinding(OneKeyBehalfNewComfirmActivity target) {
    // The decor view is the window's root, so every id is searched across the whole activity
    // layout; the layout must already be set on the window for any lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyBehalfNewComfirmActivity_ViewBinding(OneKeyBehalfNewComfirmActivity target,
      View source) {
    this.target = target;

    // The quoted text appears only in the error raised when this id is absent or the found view is
    // not of the given class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the views, so a second unbind finds null
    // and throws instead of silently repeating.
    OneKeyBehalfNewComfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references stops this binding from keeping the destroyed activity's views
    // reachable.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddres = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvGotoPay = null;
    target.tvCountNum = null;
    target.tvCountMoney = null;
  }
}
