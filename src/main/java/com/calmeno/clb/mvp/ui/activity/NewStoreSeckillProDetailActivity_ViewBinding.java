/*
 * Looks up each view the detail activity uses inside a root view, assigns it to the activity's
 * fields, and connects five views to the activity's onViewClicked handler with debouncing
 * listeners. Four of those clickable views are also activity fields; the view with id ll_share is
 * only listened to and has no field. The clickable views are remembered in this object so unbind
 * can detach them. unbind nulls the activity's fields first, then removes the listeners, and may
 * run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewStoreSeckillProDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private NewStoreSeckillProDetailActivity target;

  /**
   * One holder per click binding, each needed only so unbind can remove that view's listener.
   */
  private View tvKefuClickView;

  private View tvGouwucheClickView;

  private View tvJiaruClickView;

  private View tvJiesuanClickView;

  private View llShareClickView;

  /**
   * Uses the window decor view as the lookup root, so the activity's layout must already be set.
   */
  public NewStoreSeckillProDetailActivity_ViewBinding(NewStoreSeckillProDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has the wrong type, so layout mismatches surface at bind time.
   */
  public NewStoreSeckillProDetailActivity_ViewBinding(final NewStoreSeckillProDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Here iv_product_img is cast to ImageView, while the confirm screen's binding casts the same
    // id to SelectableRoundedImageView; each check applies only to its own layout.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The description names both the field and the method, so a missing view reports both in its
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuClickView = view;
    // Debounced: further debounced clicks are ignored until the posted reset runs, so one fast
    // double tap reaches onViewClicked once. All five click views share this handler and are told
    // apart by the view argument.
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
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // Bound as a plain View with no type check, so any view class with this id is accepted.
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
    // The cast is to LinearLayout, so the layout element with id rl_xinxi must be a LinearLayout
    // or a subclass, or binding throws.
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvPriceHx = Utils.findRequiredViewAsType(source, R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivGyImg = Utils.findRequiredViewAsType(source, R.id.iv_gy_img, "field 'ivGyImg'", SelectableRoundedImageView.class);
    target.tvGyName = Utils.findRequiredViewAsType(source, R.id.tv_gy_name, "field 'tvGyName'", TextView.class);
    target.rlGy = Utils.findRequiredViewAsType(source, R.id.rl_gy, "field 'rlGy'", RelativeLayout.class);
    // No activity field receives this view; the description names only the method, and the view is
    // kept solely in llShareClickView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local lets the field be nulled first, so a repeated call hits the null check
    // and throws.
    NewStoreSeckillProDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvTitle = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tagflowlayoutDanpin = null;
    target.webview = null;
    target.tvKefu = null;
    target.tvGouwuche = null;
    target.tvJiaru = null;
    target.tvJiesuan = null;
    target.rl = null;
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
    target.tvPriceHx = null;
    target.tvTimeTip = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.rlCountDown = null;
    target.mSwipeRefreshLayout = null;
    target.ivGyImg = null;
    target.tvGyName = null;
    target.rlGy = null;

    // The anonymous listeners hold the activity through the final target parameter; removing them
    // keeps these views from referencing the activity after unbinding.
    tvKefuClickView.setOnClickListener(null);
    tvKefuClickView = null;
    tvGouwucheClickView.setOnClickListener(null);
    tvGouwucheClickView = null;
    tvJiaruClickView.setOnClickListener(null);
    tvJiaruClickView = null;
    tvJiesuanClickView.setOnClickListener(null);
    tvJiesuanClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
  }
}
