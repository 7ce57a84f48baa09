/*
 * Looks up twelve views by id in a root view, stores each in a field of
 * NewStoreConfirmOrderActivity, and later clears them again. The one-argument constructor searches
 * the activity's window decor view, so it has to run after the content view is set or the lookups
 * fail. unbind may be called only once, because a second call throws.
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

public class NewStoreConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private NewStoreConfirmOrderActivity target;

  public NewStoreConfirmOrderActivity_ViewBinding(NewStoreConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the id under source and casts the view to the given
   * class. A missing id or a view of another class throws, and the quoted field text goes into
   * that error message. No listeners are attached here, so unbind only has fields to clear.
   */
  public NewStoreConfirmOrderActivity_ViewBinding(NewStoreConfirmOrderActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call finds null and
    // throws IllegalStateException instead of quietly doing nothing.
    NewStoreConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
