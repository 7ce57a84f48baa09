/*
 * Connects the views of the group shopping cart screen's layout to fields of
 * GroupShoppingCartActivity, and later clears those fields. The one-argument constructor takes the
 * window's decor view as the search root and passes it to the two-argument constructor. That
 * constructor finds each id under the root and casts it to the field's type. Any view that is
 * missing or has a different class makes the constructor fail with an exception. unbind nulls
 * every field and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive views. Set to null by unbind, which marks the bindings as
   * cleared.
   */
  private GroupShoppingCartActivity target;

  public GroupShoppingCartActivity_ViewBinding(GroupShoppingCartActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content are found. The
    // content view must already be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupShoppingCartActivity_ViewBinding(GroupShoppingCartActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // text names the field in the error raised when the view is absent or of another class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // The view with id iv must be a SelectableRoundedImageView or a subclass of it, because the
    // cast is checked against that widget class rather than against ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvCurProPc = Utils.findRequiredViewAsType(source, R.id.tv_cur_pro_pc, "field 'tvCurProPc'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    target.llNostart = Utils.findRequiredViewAsType(source, R.id.ll_nostart, "field 'llNostart'", LinearLayout.class);
    target.tvSingleamount = Utils.findRequiredViewAsType(source, R.id.tv_singleamount, "field 'tvSingleamount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGopay = Utils.findRequiredViewAsType(source, R.id.tv_gopay, "field 'tvGopay'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvZhehou = Utils.findRequiredViewAsType(source, R.id.tv_zhehou, "field 'tvZhehou'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.rlXiandan = Utils.findRequiredViewAsType(source, R.id.rl_xiandan, "field 'rlXiandan'", RelativeLayout.class);
    target.layoutGroupInfo = Utils.findRequiredViewAsType(source, R.id.layout_group_info, "field 'layoutGroupInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity. The cleared field makes any second call fail.
    GroupShoppingCartActivity target = this.target;
    // A repeated unbind fails loudly instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the view tree after unbinding.
    // Reading any of these fields afterwards yields null.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelecrAddress = null;
    target.llAddress = null;
    target.iv = null;
    target.tvProName = null;
    target.tvAmount = null;
    target.progressBar = null;
    target.tvCurProPc = null;
    target.rlStart = null;
    target.tvAmount2 = null;
    target.llNostart = null;
    target.tvSingleamount = null;
    target.tvDiscount = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvGopay = null;
    target.tvCountMoney = null;
    target.tvDiscountMoney = null;
    target.tvZhehou = null;
    target.tvYuanjia = null;
    target.tvYouhui = null;
    target.rlXiandan = null;
    target.layoutGroupInfo = null;
  }
}
