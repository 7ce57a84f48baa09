/*
 * Ties NewcomerAreaDetailActivity to its layout. The constructor looks up each required view by id
 * and writes it into the matching activity field. It wires five views (share, kefu, gouwuche,
 * jiaru and jiesuan) to the activity's single onViewClicked through debounced listeners, and keeps
 * those five views so unbind can detach the listeners. Unbind nulls every bound field and then the
 * saved views. A second unbind throws, so the activity fields must not be used after unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewcomerAreaDetailActivity_ViewBinding implements Unbinder {
  private NewcomerAreaDetailActivity target;

  /**
   * Kept so unbind can detach the share row's listener after the activity's llShare field has been
   * cleared. The four fields below do the same for the kefu, gouwuche, jiaru and jiesuan views.
   */
  private View llShareClickView;

  private View tvKefuClickView;

  private View tvGouwucheClickView;

  private View tvJiaruClickView;

  private View tvJiesuanClickView;

  public NewcomerAreaDetailActivity_ViewBinding(NewcomerAreaDetailActivity target) {
    // Binds against the window's decor view, so setContentView must have run already, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewcomerAreaDetailActivity_ViewBinding(final NewcomerAreaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, when the id is missing
    // under source or the view is not of the stated class.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The ids tv_price and tv_price2 feed fields whose names do not follow the ids, so layout
    // edits must keep the ids in step, not the field names.
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    // Clickable views are fetched untyped, cast separately against the field's class, and the same
    // reference is reused for the listener and saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // fast double tap reaches onViewClicked only once. p0 carries the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The kefu, gouwuche, jiaru and jiesuan views get identical listeners, so which action runs
    // can depend only on the view that is passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    tvGouwucheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    tvJiaruClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // viewDanpin and viewAddress use the untyped lookup, so they are only checked to exist and are
    // stored as plain View.
    target.viewDanpin = Utils.findRequiredView(source, R.id.view_danpin, "field 'viewDanpin'");
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    target.tvSongzhi = Utils.findRequiredViewAsType(source, R.id.tv_songzhi, "field 'tvSongzhi'", TextView.class);
    target.songzhi1 = Utils.findRequiredViewAsType(source, R.id.songzhi1, "field 'songzhi1'", TextView.class);
    target.rlSongzhi = Utils.findRequiredViewAsType(source, R.id.rl_songzhi, "field 'rlSongzhi'", RelativeLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.rlYunfei = Utils.findRequiredViewAsType(source, R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    // The class argument, not the field's rl prefix, decides the check: rl_xinxi must be a
    // LinearLayout in the layout, or the cast fails at bind time.
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivGyImg = Utils.findRequiredViewAsType(source, R.id.iv_gy_img, "field 'ivGyImg'", SelectableRoundedImageView.class);
    target.tvGyName = Utils.findRequiredViewAsType(source, R.id.tv_gy_name, "field 'tvGyName'", TextView.class);
    target.rlGy = Utils.findRequiredViewAsType(source, R.id.rl_gy, "field 'rlGy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewcomerAreaDetailActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind stops at this check
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvTitle = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tv_price3 = null;
    target.llShare = null;
    target.tagflowlayoutDanpin = null;
    target.webview = null;
    target.tvKefu = null;
    target.tvGouwuche = null;
    target.tvJiaru = null;
    target.tvJiesuan = null;
    target.rlBottom = null;
    target.tvGuige = null;
    target.tlGuige = null;
    target.recyclerviewZengsong = null;
    target.rlZengsong = null;
    target.tvBuyNum = null;
    target.viewDanpin = null;
    target.viewAddress = null;
    target.tvSongzhi = null;
    target.songzhi1 = null;
    target.rlSongzhi = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvYunfei = null;
    target.rlYunfei = null;
    target.tvXinxi = null;
    target.rlXinxi = null;
    target.navRight = null;
    target.rl = null;
    target.ivGyImg = null;
    target.tvGyName = null;
    target.rlGy = null;

    // The saved views are used here because the activity's fields are already null. Clearing the
    // listeners drops the references the anonymous listeners hold to the activity through target.
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    tvKefuClickView.setOnClickListener(null);
    tvKefuClickView = null;
    tvGouwucheClickView.setOnClickListener(null);
    tvGouwucheClickView = null;
    tvJiaruClickView.setOnClickListener(null);
    tvJiaruClickView = null;
    tvJiesuanClickView.setOnClickListener(null);
    tvJiesuanClickView = null;
  }
}
