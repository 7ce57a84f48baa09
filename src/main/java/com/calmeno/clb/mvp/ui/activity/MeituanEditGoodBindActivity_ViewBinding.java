/*
 * Looks up each widget of the activity's layout by id under a root view, casts it to the widget
 * type the activity field expects and stores it in that field. Six of these widgets also get a
 * debounced click listener that forwards every click to the activity's single onViewClicked
 * method. unbind undoes all of it: it drops the activity reference, nulls each field and detaches
 * the six listeners. The constructor must run before the activity reads any bound field, and
 * unbind may run only once per binding instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class MeituanEditGoodBindActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; set by the constructor and cleared by unbind, where null marks a
   * binding that has already been released.
   */
  private MeituanEditGoodBindActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener, only so that unbind can
   * detach that listener later.
   */
  private View view2131298877;

  private View view2131301435;

  private View view2131301047;

  private View view2131298457;

  private View view2131298488;

  private View view2131300954;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * activity's content view must already be set, or the required lookups below fail.
   */
  public MeituanEditGoodBindActivity_ViewBinding(MeituanEditGoodBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any ancestor of the bound widgets; each lookup below throws if its id
   * is absent or the widget has another type, so a layout change that drops or retypes a widget
   * fails here and not later at use.
   */
  public MeituanEditGoodBindActivity_ViewBinding(final MeituanEditGoodBindActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id cannot be found
    // under source.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // Split into find-then-cast, unlike the plain fields, because the untyped view is also needed
    // to attach the listener and to keep for unbind.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    // Widgets without a click handler are found and cast in one call and kept only in the activity
    // field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBindName = Utils.findRequiredViewAsType(source, R.id.tv_bind_name, "field 'tvBindName'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    // The text views tvLeimu and tvClass are clickable, unlike the neighbouring label text views,
    // and go through the same find, cast and listener steps.
    view = Utils.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view2131301435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    view2131301047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImgName = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    target.tvImgTishi = Utils.findRequiredViewAsType(source, R.id.tv_img_tishi, "field 'tvImgTishi'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvShoumaiName = Utils.findRequiredViewAsType(source, R.id.tv_shoumai_name, "field 'tvShoumaiName'", TextView.class);
    target.clearShoumai = Utils.findRequiredViewAsType(source, R.id.clear_shoumai, "field 'clearShoumai'", NewClearEditText.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.tv_online_price, "field 'tvOnlinePrice'", TextView.class);
    target.clearOnlinePrice = Utils.findRequiredViewAsType(source, R.id.clear_online_price, "field 'clearOnlinePrice'", NewClearEditText.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.clearGuige = Utils.findRequiredViewAsType(source, R.id.clear_guige, "field 'clearGuige'", NewClearEditText.class);
    target.tvGoumaiNumName = Utils.findRequiredViewAsType(source, R.id.tv_goumai_num_name, "field 'tvGoumaiNumName'", TextView.class);
    target.clearGoumaiNumName = Utils.findRequiredViewAsType(source, R.id.clear_goumai_num_name, "field 'clearGoumaiNumName'", NewClearEditText.class);
    target.tvStoreNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_notice_title, "field 'tvStoreNoticeTitle'", TextView.class);
    target.etGoodsContent = Utils.findRequiredViewAsType(source, R.id.et_goods_content, "field 'etGoodsContent'", NewClearEditText.class);
    target.tvGoodDetailName = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_name, "field 'tvGoodDetailName'", TextView.class);
    target.tvImgTishi2 = Utils.findRequiredViewAsType(source, R.id.tv_img_tishi2, "field 'tvImgTishi2'", TextView.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tbUp = Utils.findRequiredViewAsType(source, R.id.tb_up, "field 'tbUp'", ToggleButton.class);
    // The save row is bound as a LinearLayout; the layout element must be a LinearLayout or
    // subclass or the cast throws.
    view = Utils.findRequiredView(source, R.id.ll_save_bind, "field 'llSaveBind' and method 'onViewClicked'");
    target.llSaveBind = Utils.castView(view, R.id.ll_save_bind, "field 'llSaveBind'", LinearLayout.class);
    view2131298457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tiaoma = Utils.findRequiredViewAsType(source, R.id.tv_tiaoma, "field 'tv_tiaoma'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.ll_local_good = Utils.findRequiredViewAsType(source, R.id.ll_local_good, "field 'll_local_good'", LinearLayout.class);
    target.ll_buzhou = Utils.findRequiredViewAsType(source, R.id.ll_buzhou, "field 'll_buzhou'", LinearLayout.class);
    target.tv_local_kucun = Utils.findRequiredViewAsType(source, R.id.tv_local_kucun, "field 'tv_local_kucun'", TextView.class);
    target.tv_local_price = Utils.findRequiredViewAsType(source, R.id.tv_local_price, "field 'tv_local_price'", TextView.class);
    // ll_unbind is cast to RelativeLayout, so changing that element's type in the layout means
    // changing the field type too.
    view = Utils.findRequiredView(source, R.id.ll_unbind, "field 'll_unbind' and method 'onViewClicked'");
    target.ll_unbind = Utils.castView(view, R.id.ll_unbind, "field 'll_unbind'", RelativeLayout.class);
    view2131298488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBuzhouEdit = Utils.findRequiredViewAsType(source, R.id.ll_buzhou_edit, "field 'llBuzhouEdit'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // tvBrandName is the last click target; it is set up after all the plain fields, but order
    // does not matter since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName' and method 'onViewClicked'");
    target.tvBrandName = Utils.castView(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    view2131300954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that the constructor filled and removes each click listener, so the views no
   * longer reference the activity through the anonymous listeners.
   */
  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before anything else, so a second
    // call finds null and throws instead of running twice.
    MeituanEditGoodBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so unbind belongs at
    // the end of the activity's lifetime.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlCircle = null;
    target.ivGood = null;
    target.cardLayout = null;
    target.tvName = null;
    target.tvBindName = null;
    target.tvBind = null;
    target.tvTilte = null;
    target.clearTitle = null;
    target.tvPinpai = null;
    target.tvLeimu = null;
    target.tvClass = null;
    target.tvImgName = null;
    target.tvImgTishi = null;
    target.rvGoods = null;
    target.tvShoumaiName = null;
    target.clearShoumai = null;
    target.tvOnlinePrice = null;
    target.clearOnlinePrice = null;
    target.tvWeightName = null;
    target.clearWeight = null;
    target.tvGuige = null;
    target.clearGuige = null;
    target.tvGoumaiNumName = null;
    target.clearGoumaiNumName = null;
    target.tvStoreNoticeTitle = null;
    target.etGoodsContent = null;
    target.tvGoodDetailName = null;
    target.tvImgTishi2 = null;
    target.rvGoodDetail = null;
    target.tvUp = null;
    target.tbUp = null;
    target.llSaveBind = null;
    target.tv_tiaoma = null;
    target.tv_stock = null;
    target.ll_local_good = null;
    target.ll_buzhou = null;
    target.tv_local_kucun = null;
    target.tv_local_price = null;
    target.ll_unbind = null;
    target.tvSave = null;
    target.llBuzhouEdit = null;
    target.tvTag = null;
    target.tvBrandName = null;

    // Each retained view has its listener set to null before the reference is dropped; all six
    // were assigned in the constructor, so none is null here on the first call.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131301435.setOnClickListener(null);
    view2131301435 = null;
    view2131301047.setOnClickListener(null);
    view2131301047 = null;
    view2131298457.setOnClickListener(null);
    view2131298457 = null;
    view2131298488.setOnClickListener(null);
    view2131298488 = null;
    view2131300954.setOnClickListener(null);
    view2131300954 = null;
  }
}
