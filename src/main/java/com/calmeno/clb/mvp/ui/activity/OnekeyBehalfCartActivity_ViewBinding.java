/*
 * Binds the cart screen's twenty-two view fields to views found by id and releases them later. The
 * one-argument constructor searches the activity's decor view, and the two-argument form accepts
 * any root. Each lookup uses Utils.findRequiredViewAsType, so the first missing id or wrongly
 * typed view aborts construction with an error naming that field. unbind nulls all of the fields
 * and refuses a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnekeyBehalfCartActivity_ViewBinding implements Unbinder {
  private OnekeyBehalfCartActivity target;

  public OnekeyBehalfCartActivity_ViewBinding(OnekeyBehalfCartActivity target) {
    // The window's decor view covers the whole activity, so the layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public OnekeyBehalfCartActivity_ViewBinding(OnekeyBehalfCartActivity target, View source) {
    // Kept until unbind so that the same activity's fields can be cleared later.
    this.target = target;

    // Lookups run in this order, so when several ids are missing only the first one's field is
    // reported.
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    // Both CheckBox fields are typed here, so the layout must use CheckBox (or a subclass) for
    // check_quanxun_xiadan and check_quanxun_delect.
    target.checkQuanxunXiadan = Utils.findRequiredViewAsType(source, R.id.check_quanxun_xiadan, "field 'checkQuanxunXiadan'", CheckBox.class);
    target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    // rl_xiadan and rl_delect are separate RelativeLayout containers, each bound next to its own
    // CheckBox and text views; all of them must exist in the same layout.
    target.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiadan, "field 'rlXiadan'", RelativeLayout.class);
    target.checkQuanxunDelect = Utils.findRequiredViewAsType(source, R.id.check_quanxun_delect, "field 'checkQuanxunDelect'", CheckBox.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.rlDelect = Utils.findRequiredViewAsType(source, R.id.rl_delect, "field 'rlDelect'", RelativeLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnekeyBehalfCartActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set to null here, so a view added to the constructor also needs
    // its own line here.
    target.tvSendPrice = null;
    target.llB = null;
    target.mRecyclerView = null;
    target.rlBottom = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddres = null;
    target.checkQuanxunXiadan = null;
    target.tvXiadan = null;
    target.tvCountMoney = null;
    target.tvYouhui = null;
    target.rlXiadan = null;
    target.checkQuanxunDelect = null;
    target.tvCountNum = null;
    target.tvDelect = null;
    target.tvCancle = null;
    target.rlDelect = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.refreshLayout = null;
  }
}
