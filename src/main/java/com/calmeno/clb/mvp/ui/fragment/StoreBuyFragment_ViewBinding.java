/*
 * Connects a StoreBuyFragment to the views of its layout by id and clears those references again.
 * No click listeners are attached here, so unbind() only has to null fields. Each constructor
 * lookup is required and throws an IllegalStateException if an id is missing or a view has an
 * unexpected type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreBuyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings were already
   * released.
   */
  private StoreBuyFragment target;

  /**
   * The source view must contain every id below; the quoted text only names the field in the
   * exception message.
   */
  public StoreBuyFragment_ViewBinding(StoreBuyFragment target, View source) {
    this.target = target;

    target.checkQuanxunXiadan = Utils.findRequiredViewAsType(source, R.id.check_quanxun_xiadan, "field 'checkQuanxunXiadan'", CheckBox.class);
    target.checkQuanxunDelect = Utils.findRequiredViewAsType(source, R.id.check_quanxun_delect, "field 'checkQuanxunDelect'", CheckBox.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    // The field ivBack is filled from the id nav_iv_back, so the layout must provide a view with
    // that id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'ivBack'", ImageView.class);
    // The id tv_youhui fills the field tvYouhuijia; the two names differ, so search by the id when
    // editing the layout.
    target.tvYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhuijia'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlDelect = Utils.findRequiredViewAsType(source, R.id.rl_delect, "field 'rlDelect'", RelativeLayout.class);
    // The id rl_xiandan fills the field rlXiadan, whose spelling is different.
    target.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiandan, "field 'rlXiadan'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds null here and throws, so callers must call unbind() only once.
    StoreBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references when its view is destroyed,
    // while the fragment itself lives on.
    target.checkQuanxunXiadan = null;
    target.checkQuanxunDelect = null;
    target.tvCountMoney = null;
    target.tvCountNum = null;
    target.tvDelect = null;
    target.tvCancle = null;
    target.tvDaili = null;
    target.tvXiadan = null;
    target.tvSendPrice = null;
    target.llB = null;
    target.mSwipeRefreshLayout = null;
    target.tvClose = null;
    target.ivBack = null;
    target.tvYouhuijia = null;
    target.mRecyclerView = null;
    target.rlBottom = null;
    target.rlDelect = null;
    target.rlXiadan = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelecrAddress = null;
  }
}
