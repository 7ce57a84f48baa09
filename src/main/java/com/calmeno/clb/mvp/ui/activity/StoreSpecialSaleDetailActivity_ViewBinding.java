/*
 * Binds the special-sale detail screen by looking up each view field of
 * StoreSpecialSaleDetailActivity in the root view and casting it to its type. Five views
 * (tv_jiaru, ll_share, tv_gouwuche, tv_jiesuan, tv_kefu) both fill a field and send their taps to
 * one shared onViewClicked, which has to tell them apart by view id. unbind nulls every field,
 * detaches those five listeners, and throws if called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreSpecialSaleDetailActivity_ViewBinding implements Unbinder {
  private StoreSpecialSaleDetailActivity target;

  /**
   * These five references hold the clickable views so unbind can clear their listeners after the
   * fields are nulled.
   */
  private View view_tv_jiaru;

  private View view_ll_share;

  private View view_tv_gouwuche;

  private View view_tv_jiesuan;

  private View view_tv_kefu;

  public StoreSpecialSaleDetailActivity_ViewBinding(StoreSpecialSaleDetailActivity target) {
    // With only an activity, the window's decor view is the root, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSpecialSaleDetailActivity_ViewBinding(final StoreSpecialSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view's class
    // does not match.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.ivGyImg = Utils.findRequiredViewAsType(source, R.id.iv_gy_img, "field 'ivGyImg'", SelectableRoundedImageView.class);
    target.tvGyName = Utils.findRequiredViewAsType(source, R.id.tv_gy_name, "field 'tvGyName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The ids and field names differ here: tv_price fills tvPricePifajia and tv_price2 fills
    // tvPriceJinayi, so a layout change must keep those ids.
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tvPriceHx = Utils.findRequiredViewAsType(source, R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    // rlXinxi is cast to LinearLayout, so rl_xinxi must be a LinearLayout in the layout.
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.tvSongzhi = Utils.findRequiredViewAsType(source, R.id.tv_songzhi, "field 'tvSongzhi'", TextView.class);
    target.rlSongzhi = Utils.findRequiredViewAsType(source, R.id.rl_songzhi, "field 'rlSongzhi'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.songzhi1 = Utils.findRequiredViewAsType(source, R.id.songzhi1, "field 'songzhi1'", TextView.class);
    // A single findRequiredView followed by castView serves both the field and the click listener
    // from one lookup.
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    view_tv_jiaru = view;
    // The debouncing listener drops taps that arrive before the last one is handled, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    // viewDanpin and viewAddress are bound as plain View, so no cast can fail for them.
    target.viewDanpin = Utils.findRequiredView(source, R.id.view_danpin, "field 'viewDanpin'");
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.rlGy = Utils.findRequiredViewAsType(source, R.id.rl_gy, "field 'rlGy'", RelativeLayout.class);
    target.rlYunfei = Utils.findRequiredViewAsType(source, R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view_ll_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tlGuige is cast to RelativeLayout, so tl_guige must be a RelativeLayout in the layout.
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    // The cart, checkout and customer-service views follow the same pattern: the field is set,
    // then the view is stored and its listener attached.
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    view_tv_gouwuche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    view_tv_jiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view_tv_kefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSpecialSaleDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind run only once even though the fields are
    // cleared afterwards.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbinding is done.
    target.navBack = null;
    target.navTitle = null;
    target.ivProductImg = null;
    target.ivGyImg = null;
    target.tvGyName = null;
    target.tvTitle = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tvPriceHx = null;
    target.recyclerviewZengsong = null;
    target.tvXinxi = null;
    target.rlXinxi = null;
    target.tvSongzhi = null;
    target.rlSongzhi = null;
    target.tvGuige = null;
    target.webview = null;
    target.tvBuyNum = null;
    target.navRight = null;
    target.rlBottom = null;
    target.rl = null;
    target.songzhi1 = null;
    target.tvJiaru = null;
    target.tagflowlayoutDanpin = null;
    target.viewDanpin = null;
    target.rlZengsong = null;
    target.rlGy = null;
    target.rlYunfei = null;
    target.tvYunfei = null;
    target.llShare = null;
    target.tlGuige = null;
    target.viewAddress = null;
    target.tvGouwuche = null;
    target.tvJiesuan = null;
    target.tvKefu = null;
    // Listeners are detached through the stored views rather than the fields, which are already
    // null at this point.
    view_tv_jiaru.setOnClickListener(null);
    view_tv_jiaru = null;
    view_ll_share.setOnClickListener(null);
    view_ll_share = null;
    view_tv_gouwuche.setOnClickListener(null);
    view_tv_gouwuche = null;
    view_tv_jiesuan.setOnClickListener(null);
    view_tv_jiesuan = null;
    view_tv_kefu.setOnClickListener(null);
    view_tv_kefu = null;
  }
}
