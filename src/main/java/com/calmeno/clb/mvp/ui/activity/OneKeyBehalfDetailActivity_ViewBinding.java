/*
 * Wires an OneKeyBehalfDetailActivity to its layout. The constructor looks up each required view
 * by id in a source view, casts it to the expected widget type and stores it in the activity's
 * fields. It also attaches click listeners to five of those views, and all five call the
 * activity's single onViewClicked(View). The clickable views are also kept in this object so
 * unbind can detach their listeners. Construction must come after the activity's layout is in
 * place, since each lookup fails on a missing id; unbind may then be called once to clear every
 * field and listener.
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
import com.youth.banner.Banner3;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OneKeyBehalfDetailActivity_ViewBinding  implements Unbinder {

  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OneKeyBehalfDetailActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; the activity's own fields are
   * nulled separately.
   */
  private View view7f0908a3;

  private View view7f091415;

  private View view7f0913a1;

  private View view7f0913fe;

  private View view7f091402;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's hierarchy can
   * be found; the layout must already be inflated.
   */
  public OneKeyBehalfDetailActivity_ViewBinding(OneKeyBehalfDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyBehalfDetailActivity_ViewBinding(final OneKeyBehalfDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is of another type;
    // the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    // For a clickable view, the view is fetched once untyped, then cast for the field, then kept
    // in a holder field and given a listener. The field, the holder and the listener therefore all
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0908a3 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the tapped view
    // to onViewClicked. Because all five views forward to that one method, it must tell them apart
    // by the view passed in.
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
    view7f091415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    view7f0913a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    view7f0913fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    view7f091402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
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
  }

  @Override
  public void unbind() {
    // Copies the target before clearing the field so the nulling below still reaches the activity.
    OneKeyBehalfDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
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

    // The anonymous listeners capture the final target, so they are detached before the holder
    // fields are dropped.
    view7f0908a3.setOnClickListener(null);
    view7f0908a3 = null;
    view7f091415.setOnClickListener(null);
    view7f091415 = null;
    view7f0913a1.setOnClickListener(null);
    view7f0913a1 = null;
    view7f0913fe.setOnClickListener(null);
    view7f0913fe = null;
    view7f091402.setOnClickListener(null);
    view7f091402 = null;
  }
}
