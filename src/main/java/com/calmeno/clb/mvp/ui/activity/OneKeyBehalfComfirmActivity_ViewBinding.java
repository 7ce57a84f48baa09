/*
 * Wires a OneKeyBehalfComfirmActivity to its layout. A constructor finds each view by id under a
 * root view and stores it on the activity. It also attaches click listeners to three views, and
 * all three forward to the activity's single onViewClicked method. The clickable views are kept in
 * fields here so that unbind can remove their listeners after it clears the activity's fields. One
 * binding serves one activity and is unbound once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class OneKeyBehalfComfirmActivity_ViewBinding implements Unbinder {
  private OneKeyBehalfComfirmActivity target;

  /**
   * These three clickable views are kept only so unbind can detach their listeners. Each listener
   * refers to the activity, so a listener left attached would keep the activity reachable from its
   * view.
   */
  private View view7f090d52;

  private View view7f090d54;

  private View view7f090d46;

  public OneKeyBehalfComfirmActivity_ViewBinding(OneKeyBehalfComfirmActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyBehalfComfirmActivity_ViewBinding(OneKeyBehalfComfirmActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it holds the found view long enough to cast it, save it
    // and set its listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Field names and ids differ here, and also for rlDaofu and tvDaindanYunf, so search by id
    // when changing the layout.
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFU'", TextView.class);
    target.rlDaofu = Utils.findRequiredViewAsType(source, R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvChenge = Utils.findRequiredViewAsType(source, R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    // The message names both the field and onViewClicked, because this one view serves as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_youhui_chenge, "field 'rlYouhuiChenge' and method 'onViewClicked'");
    target.rlYouhuiChenge = Utils.castView(view, R.id.rl_youhui_chenge, "field 'rlYouhuiChenge'", RelativeLayout.class);
    view7f090d52 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view, so onViewClicked has to tell them apart by
        // the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.rlHuanG = Utils.findRequiredViewAsType(source, R.id.rl_huan_g, "field 'rlHuanG'", RelativeLayout.class);
    target.recyclerviewHugou = Utils.findRequiredViewAsType(source, R.id.recyclerview_hugou, "field 'recyclerviewHugou'", RecyclerView.class);
    target.llHList = Utils.findRequiredViewAsType(source, R.id.ll_h_list, "field 'llHList'", LinearLayout.class);
    target.ivChenge = Utils.findRequiredViewAsType(source, R.id.iv_chenge, "field 'ivChenge'", ImageView.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    // rl_youhuiyuan and rl_xiaoshouyuan are bound for clicks only, and no activity field is set
    // for them here.
    view = Utils.findRequiredView(source, R.id.rl_youhuiyuan, "method 'onViewClicked'");
    view7f090d54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoshouyuan, "method 'onViewClicked'");
    view7f090d46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes any repeated unbind throw at
    // the check below.
    OneKeyBehalfComfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.clearEditTextBeizhu = null;
    target.llSelecrAddress = null;
    target.recyclerView = null;
    target.tvHeji = null;
    target.tvZhifu = null;
    target.tvShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvDaindanYunf = null;
    target.tvFU = null;
    target.rlDaofu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvChenge = null;
    target.rlYouhuiChenge = null;
    target.rlHuanG = null;
    target.recyclerviewHugou = null;
    target.llHList = null;
    target.ivChenge = null;
    target.tvXiaoshouyuan = null;
    target.tvYouhui = null;

    // Listeners are removed after the fields are cleared. Without this step the views would still
    // hold listeners that call onViewClicked on the unbound activity.
    view7f090d52.setOnClickListener(null);
    view7f090d52 = null;
    view7f090d54.setOnClickListener(null);
    view7f090d54 = null;
    view7f090d46.setOnClickListener(null);
    view7f090d46 = null;
  }
}
