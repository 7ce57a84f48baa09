/*
 * Looks up each view the confirm activity uses inside a root view, stores it in the activity's
 * fields, and connects three of them to the activity's onViewClicked handler through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the root, so
 * the activity's layout must already be set when it runs. The three clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind nulls every
 * activity field it filled, then removes those listeners, and may be called only once.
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

public class NewStoreSeckillConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private NewStoreSeckillConfirmActivity target;

  /**
   * Held here as well as on the activity so unbind can still reach the view to remove its listener
   * after the activity's field has been nulled.
   */
  private View llSelecrAddressClickView;

  private View rlXiaoshouyuanClickView;

  private View rlYouhuiyuanClickView;

  /**
   * Binds against the decor view of the activity's window; lookups fail if the content layout has
   * not been attached yet.
   */
  public NewStoreSeckillConfirmActivity_ViewBinding(NewStoreSeckillConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException, naming the field from its
   * description string, when the id is absent from source or the view has another type. A layout
   * missing any of these ids therefore fails here at bind time rather than later with a null
   * field.
   */
  public NewStoreSeckillConfirmActivity_ViewBinding(final NewStoreSeckillConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    // Found first as a plain View because the same instance is both stored in the activity field
    // and given the click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_selecr_address, "field 'llSelecrAddress' and method 'onViewClicked'");
    target.llSelecrAddress = Utils.castView(view, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    llSelecrAddressClickView = view;
    // DebouncingOnClickListener ignores further debounced clicks until its posted reset runs, so a
    // quick double tap calls onViewClicked once. All three clickable views share this one handler,
    // which must tell them apart by the view passed in.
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
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFU'", TextView.class);
    // Same steps as the address row: look up, cast into the field, remember for unbind, attach the
    // debounced handler.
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

  /**
   * A second call throws; target is read into a local and the field nulled before the activity's
   * view fields are cleared.
   */
  @Override
  public void unbind() {
    NewStoreSeckillConfirmActivity target = this.target;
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

    // The listeners capture the activity through the final target parameter, so they are removed
    // here; otherwise these views would keep a reference to the activity after unbinding.
    llSelecrAddressClickView.setOnClickListener(null);
    llSelecrAddressClickView = null;
    rlXiaoshouyuanClickView.setOnClickListener(null);
    rlXiaoshouyuanClickView = null;
    rlYouhuiyuanClickView.setOnClickListener(null);
    rlYouhuiyuanClickView = null;
  }
}
