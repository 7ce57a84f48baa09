/*
 * Connects NewcomerAreaConfirmActivity to its layout. The constructor finds each required view by
 * id and assigns it to the matching activity field. It also attaches debounced click listeners to
 * three views, all of which call the activity's onViewClicked. Those three views are kept here as
 * well, so unbind can detach their listeners. The activity fields hold views only between
 * construction and unbind, which nulls them all and may run just once.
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
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewcomerAreaConfirmActivity_ViewBinding implements Unbinder {
  private NewcomerAreaConfirmActivity target;

  /**
   * Held so unbind can remove the address row's listener, because the activity's own
   * llSelecrAddress field has already been set to null by that point in unbind.
   */
  private View llSelecrAddressClickView;

  /**
   * Same role as llSelecrAddressClickView, for the rl_xiaoshouyuan row.
   */
  private View rlXiaoshouyuanClickView;

  /**
   * Same role again, for the rl_youhuiyuan row.
   */
  private View rlYouhuiyuanClickView;

  public NewcomerAreaConfirmActivity_ViewBinding(NewcomerAreaConfirmActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewcomerAreaConfirmActivity_ViewBinding(final NewcomerAreaConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, when the id is missing or
    // the view has a different class, so layout mismatches surface as soon as binding runs.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    // For clickable views, the lookup and the type check are separate steps. findRequiredView
    // fetches the plain View, and castView checks it against the field's class. The same untyped
    // reference is then reused for the listener and saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_selecr_address, "field 'llSelecrAddress' and method 'onViewClicked'");
    target.llSelecrAddress = Utils.castView(view, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    llSelecrAddressClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap does not call onViewClicked twice. p0 is the clicked view, which lets
    // one handler serve all three rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    // On this line and several below, field and id names differ: tv_daindan_yunfei goes to
    // tvDaindanYunf, tv_youhuiquan to tvYouhui, and rl_fukuan to rlDaofu. When renaming either
    // side, match them by id, not by field name.
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFU'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan' and method 'onViewClicked'");
    target.rlXiaoshouyuan = Utils.castView(view, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    rlXiaoshouyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhuiyuan, "field 'rlYouhuiyuan' and method 'onViewClicked'");
    target.rlYouhuiyuan = Utils.castView(view, R.id.rl_youhuiyuan, "field 'rlYouhuiyuan'", RelativeLayout.class);
    rlYouhuiyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDaofu = Utils.findRequiredViewAsType(source, R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", SelectableRoundedImageView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
  }

  @Override
  public void unbind() {
    NewcomerAreaConfirmActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw here instead of touching
    // the activity a second time.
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
    target.rlShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvDaindanYunf = null;
    target.tvYouhui = null;
    target.rlDaindanYouhui = null;
    target.tvXiaoshouyuan = null;
    target.tvFU = null;
    target.rlXiaoshouyuan = null;
    target.rlYouhuiyuan = null;
    target.rlDaofu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvPinpai = null;
    target.ivProductImg = null;
    target.tvGuige = null;
    target.tvNumbers = null;
    target.tvRed = null;
    target.tv_product_name = null;

    // Listeners are removed through the saved views because the activity fields were nulled above.
    // The anonymous listeners capture target, so while they stay attached, the views keep a
    // reference to the activity.
    llSelecrAddressClickView.setOnClickListener(null);
    llSelecrAddressClickView = null;
    rlXiaoshouyuanClickView.setOnClickListener(null);
    rlXiaoshouyuanClickView = null;
    rlYouhuiyuanClickView.setOnClickListener(null);
    rlYouhuiyuanClickView = null;
  }
}
