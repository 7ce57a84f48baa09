/*
 * Wires the detail activity's layout into its fields. Each lookup fetches a view by id from a root
 * view, casts it to the field's declared type and stores it on the target. Five of the views also
 * get a debounced click listener that forwards to the activity's single onViewClicked(View), and
 * the binding keeps its own reference to those five so unbind can detach the listeners. Every
 * lookup is required, so the layout must already be in place when the constructor runs, and unbind
 * nulls the fields and may be called only once.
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
import com.youth.banner.Banner3;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewStockStoreCommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private NewStockStoreCommodityDetailActivity target;

  /**
   * Held apart from target.llShare so that unbind can still remove this listener after the target
   * fields are cleared; the other four saved views below work the same way.
   */
  private View llShareView;

  private View tvKefuView;

  private View tvGouwucheView;

  private View tvJiaruView;

  private View tvJiesuanView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public NewStockStoreCommodityDetailActivity_ViewBinding(
      NewStockStoreCommodityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched only under source, not the whole window. Any id outside that subtree makes
   * its required lookup throw, with the quoted field description in the error message.
   */
  public NewStockStoreCommodityDetailActivity_ViewBinding(
      final NewStockStoreCommodityDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener. Each
    // such view is looked up once, cast for the field, and kept for unbinding.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // All five listeners call the same onViewClicked and pass the clicked view, so the activity
    // must tell them apart by view id. The debouncing wrapper collapses rapid repeat taps into one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    tvGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    tvJiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound to fields only, with no listener, so unbind has nothing to
    // detach for them.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // Bound without a cast, so these two fields stay plain View and the layout may use any widget
    // type for them.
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
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.detailBanner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detailBanner'", Banner3.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvDanpin = Utils.findRequiredViewAsType(source, R.id.tv_danpin, "field 'tvDanpin'", TextView.class);
    target.tvGuige0 = Utils.findRequiredViewAsType(source, R.id.tv_guige0, "field 'tvGuige0'", TextView.class);
    target.ivGyImg = Utils.findRequiredViewAsType(source, R.id.iv_gy_img, "field 'ivGyImg'", SelectableRoundedImageView.class);
    target.tvGyName = Utils.findRequiredViewAsType(source, R.id.tv_gy_name, "field 'tvGyName'", TextView.class);
    target.rlGy = Utils.findRequiredViewAsType(source, R.id.rl_gy, "field 'rlGy'", RelativeLayout.class);
    target.flowlayout_huodong = Utils.findRequiredViewAsType(source, R.id.flowlayout_huodong, "field 'flowlayout_huodong'", LinearLayout.class);
  }

  /**
   * Copies target into a local before clearing the field, so the nulling below still reaches the
   * activity although this binding has already let go of it.
   */
  @Override
  public void unbind() {
    NewStockStoreCommodityDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.llShare = null;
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
    target.detailBanner = null;
    target.navRight = null;
    target.tvShare = null;
    target.tvDanpin = null;
    target.tvGuige0 = null;
    target.ivGyImg = null;
    target.tvGyName = null;
    target.rlGy = null;
    target.flowlayout_huodong = null;

    // Detaches the five listeners so the views no longer hold the anonymous classes that reference
    // the activity, then drops the saved view references.
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvGouwucheView.setOnClickListener(null);
    tvGouwucheView = null;
    tvJiaruView.setOnClickListener(null);
    tvJiaruView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
  }
}
