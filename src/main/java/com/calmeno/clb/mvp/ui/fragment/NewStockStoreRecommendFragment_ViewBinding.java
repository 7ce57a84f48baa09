/*
 * Wires NewStockStoreRecommendFragment's views. The constructor fills seventeen fragment fields
 * from source, including lists, advert images, the banner and the app bar, and gives
 * tv_danpin_more a click listener that calls onViewClicked. unbind nulls those fields and the
 * listener and throws if it runs twice.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner3;

public class NewStockStoreRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it first and throws IllegalStateException when it is already
   * null.
   */
  private NewStockStoreRecommendFragment target;

  /**
   * The only view given a listener here, kept so unbind can detach it.
   */
  private View viewTvDanpinMore;

  public NewStockStoreRecommendFragment_ViewBinding(final NewStockStoreRecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the found view is not the given class, so every
    // id here must stay in the layout with a matching type.
    target.recyclerViewMemu = Utils.findRequiredViewAsType(source, R.id.recyclerView_memu, "field 'recyclerViewMemu'", RecyclerView.class);
    target.recyclerViewDanpin = Utils.findRequiredViewAsType(source, R.id.recyclerView_danpin, "field 'recyclerViewDanpin'", RecyclerView.class);
    target.recyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_brand, "field 'recyclerViewBrand'", RecyclerView.class);
    // The resource id is recyclerview_AB, while the field is recyclerViewAB.
    target.recyclerViewAB = Utils.findRequiredViewAsType(source, R.id.recyclerview_AB, "field 'recyclerViewAB'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewTablayout = Utils.findRequiredViewAsType(source, R.id.recyclerView_tablayout, "field 'recyclerViewTablayout'", RecyclerView.class);
    target.recyclerViewZhuanqu = Utils.findRequiredViewAsType(source, R.id.recyclerView_zhuanqu, "field 'recyclerViewZhuanqu'", RecyclerView.class);
    // The banner must be a Banner3; castView throws for any other class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner3.class);
    target.ivAdvC = Utils.findRequiredViewAsType(source, R.id.iv_adv_C, "field 'ivAdvC'", SelectableRoundedImageView.class);
    target.ivAdvD = Utils.findRequiredViewAsType(source, R.id.iv_adv_D, "field 'ivAdvD'", SelectableRoundedImageView.class);
    target.ivAdvE = Utils.findRequiredViewAsType(source, R.id.iv_adv_E, "field 'ivAdvE'", SelectableRoundedImageView.class);
    target.ivAdvF = Utils.findRequiredViewAsType(source, R.id.iv_adv_F, "field 'ivAdvF'", SelectableRoundedImageView.class);
    // The resource id recyclerview_pingtai_act is spelled differently from recyclerView_memu and
    // its siblings, and the lookup needs the exact spelling.
    target.recyclerviewPingtaiAct = Utils.findRequiredViewAsType(source, R.id.recyclerview_pingtai_act, "field 'recyclerviewPingtaiAct'", RecyclerView.class);
    target.layoutDanpin = Utils.findRequiredViewAsType(source, R.id.layout_danpin, "field 'layoutDanpin'", RelativeLayout.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // tv_danpin_more gets only a click listener; the fragment has no field for it, so this binding
    // keeps the sole reference.
    view = Utils.findRequiredView(source, R.id.tv_danpin_more, "method 'onViewClicked'");
    viewTvDanpinMore = view;
    // Debounced, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockStoreRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    target.recyclerViewMemu = null;
    target.recyclerViewDanpin = null;
    target.recyclerViewBrand = null;
    target.recyclerViewAB = null;
    target.recyclerViewGoods = null;
    target.refreshLayout = null;
    target.recyclerViewTablayout = null;
    target.recyclerViewZhuanqu = null;
    target.banner = null;
    target.ivAdvC = null;
    target.ivAdvD = null;
    target.ivAdvE = null;
    target.ivAdvF = null;
    target.recyclerviewPingtaiAct = null;
    target.layoutDanpin = null;
    target.layoutBrand = null;
    target.appbar = null;

    // Removing the listener drops the anonymous class and, with it, the captured fragment.
    viewTvDanpinMore.setOnClickListener(null);
    viewTvDanpinMore = null;
  }
}
