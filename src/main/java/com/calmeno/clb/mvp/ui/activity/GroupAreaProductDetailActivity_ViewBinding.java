/*
 * Finds each view the product-detail screen uses under a root view and stores it in the matching
 * field of the GroupAreaProductDetailActivity. Three of these views, tvKefu, tvGouwuche and
 * tvJiaru, also get a debounced click listener that forwards to target.onViewClicked. Those three
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * Binding happens once, in the constructor, and unbind undoes it exactly once; a second unbind
 * throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupAreaProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Once it is null, that is how unbind knows the
   * bindings are already cleared.
   */
  private GroupAreaProductDetailActivity target;

  /**
   * Kept here rather than read back from target.tvKefu, because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View kefuClickView;

  private View gouwucheClickView;

  private View jiaruClickView;

  /**
   * Uses the window's decor view as the search root. Every id below must therefore already be
   * present in the activity's content when this runs.
   */
  public GroupAreaProductDetailActivity_ViewBinding(GroupAreaProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAreaProductDetailActivity_ViewBinding(final GroupAreaProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is not found or the view is not of the
    // given class. The quoted description is the text used in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", SelectableRoundedImageView.class);
    // The field names and ids do not line up here: tvPricePifajia is bound to tv_price and
    // tvPriceJinayi to tv_price2. Layout changes must follow the ids.
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tvPriceHx = Utils.findRequiredViewAsType(source, R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvGuige0 = Utils.findRequiredViewAsType(source, R.id.tv_guige0, "field 'tvGuige0'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    // tlGuige is looked up as a RelativeLayout, so the layout element for tl_guige must be one.
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.tvYunfeiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_title, "field 'tvYunfeiTitle'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.rlYunfei = Utils.findRequiredViewAsType(source, R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
    // Looked up without a type, so viewAddress is only a plain View.
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    target.tvZengsong = Utils.findRequiredViewAsType(source, R.id.tv_zengsong, "field 'tvZengsong'", TextView.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.flowlayoutGuige1 = Utils.findRequiredViewAsType(source, R.id.flowlayout_guige1, "field 'flowlayoutGuige1'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlEnd1 = Utils.findRequiredViewAsType(source, R.id.rl_end1, "field 'rlEnd1'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The view is found once and used for both the field and the listener. The description names
    // both, so a missing id reports the field and the click method together.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    kefuClickView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any view using it until
    // the main thread has run its next queued task. A quick double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so the activity has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    gouwucheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    jiaruClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A repeated call then fails
    // at the check instead of clearing fields twice.
    GroupAreaProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivProductImg = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tvPriceHx = null;
    target.tvTimeTip = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llTime = null;
    target.rlCountDown = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.llShare = null;
    target.tvGuige0 = null;
    target.tvGuige = null;
    target.tlGuige = null;
    target.tvYunfeiTitle = null;
    target.tvYunfei = null;
    target.rlYunfei = null;
    target.viewAddress = null;
    target.tvZengsong = null;
    target.recyclerviewZengsong = null;
    target.rlZengsong = null;
    target.webview = null;
    target.flowlayoutGuige1 = null;
    target.llTop = null;
    target.rlEnd1 = null;
    target.tvAdd = null;
    target.tvKefu = null;
    target.tvGouwuche = null;
    target.tvBuyNum = null;
    target.tvJiaru = null;
    target.rlBottom1 = null;
    target.refreshLayout = null;

    // The listeners are removed through the stored views, because target.tvKefu and the other two
    // fields were set to null just above.
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    gouwucheClickView.setOnClickListener(null);
    gouwucheClickView = null;
    jiaruClickView.setOnClickListener(null);
    jiaruClickView = null;
  }
}
