/*
 * Binds the views of NewStoreNewProductDetailActivity. The constructor finds thirty-four views by
 * id and stores them in the activity's fields. It also attaches debounced click listeners to five
 * of them, and all five forward to the activity's onViewClicked. References to those five views
 * are kept here so unbind can detach the listeners after nulling the activity fields. The binding
 * must be created once the content view exists, and unbind may run only once.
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

public class NewStoreNewProductDetailActivity_ViewBinding implements Unbinder {
  private NewStoreNewProductDetailActivity target;

  /**
   * The five View fields hold the clickable views found in the constructor. They exist only so
   * unbind can set each listener back to null, since the anonymous listeners keep a reference to
   * the activity.
   */
  private View llShareView;

  private View tvKefuView;

  private View tvGouwucheView;

  private View tvJiaruView;

  private View tvJiesuanView;

  /**
   * Uses the window's decor view as the search root, which finds none of these ids until the
   * activity's layout has been set, so call it after setContentView.
   */
  public NewStoreNewProductDetailActivity_ViewBinding(NewStoreNewProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreNewProductDetailActivity_ViewBinding(NewStoreNewProductDetailActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable view. findRequiredView fetches it untyped, castView then
    // checks its class for the field, and the same untyped reference is kept for unbind.
    View view;
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Field names do not follow the ids here: tv_price fills tvPricePifajia and tv_price2 fills
    // tvPriceJinayi, so renaming one side means checking the other.
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // The debouncing listener drops a click that arrives before its re-enable step has run on the
    // main thread, so repeated rapid taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same onViewClicked, so the view passed in is the only thing
        // that tells the handler which of the five was tapped.
        target.onViewClicked(clickedView);
      }
    });
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    tvGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    tvJiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    // tlGuige is bound as a RelativeLayout and tvGuige as a TextView; the lookup throws if the
    // layout ever declares a different view class for either id.
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // viewDanpin and viewAddress are taken as plain View with no type check, so any view class in
    // the layout is accepted for those two ids.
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
    // rlXinxi is cast to LinearLayout, unlike the other rl fields, which are RelativeLayout, so
    // the element for rl_xinxi in the layout must be a LinearLayout.
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvPriceHx = Utils.findRequiredViewAsType(source, R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
    // ivGyImg requires the app's SelectableRoundedImageView; a plain ImageView at iv_gy_img would
    // fail the cast and throw here.
    target.ivGyImg = Utils.findRequiredViewAsType(source, R.id.iv_gy_img, "field 'ivGyImg'", SelectableRoundedImageView.class);
    target.tvGyName = Utils.findRequiredViewAsType(source, R.id.tv_gy_name, "field 'tvGyName'", TextView.class);
    target.rlGy = Utils.findRequiredViewAsType(source, R.id.rl_gy, "field 'rlGy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Activity fields are cleared first and the listeners last. The listeners still hold the
    // activity through the constructor's target parameter, so without the setOnClickListener(null)
    // calls the views would keep the activity reachable.
    NewStoreNewProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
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
    target.navRight = null;
    target.tvPriceHx = null;
    target.ivGyImg = null;
    target.tvGyName = null;
    target.rlGy = null;

    // These View fields are assigned only in the constructor, so they are non-null here whenever
    // the binding was built.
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
