/*
 * Connects a StockStoreFragment to the views in its inflated layout and later releases them. The
 * constructor looks up each view by id in the given root view and stores it in a field of the
 * fragment. It also wires the search input and the search bar to the fragment's onViewClicked.
 * unbind() reverses all of this, and it may be called only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.youth.banner.Banner2;
import com.youth.banner.Banner3;

public class StockStoreFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while it is bound; unbind() sets this to null, and that is how a
   * second unbind() call is detected.
   */
  private StockStoreFragment target;

  /**
   * References to the two views given click listeners, kept here so that unbind() can detach those
   * listeners even after the fragment's own fields are nulled.
   */
  private View searchEtInputClickable;
  private View rlSearchClickable;

  /**
   * Every lookup here is required: ButterKnife throws an IllegalStateException naming the quoted
   * field if an id is missing from source or the view has the wrong type. The fragment's layout
   * must therefore contain all of these ids.
   */
  public StockStoreFragment_ViewBinding(final StockStoreFragment target, View source) {
    this.target = target;

    View view;
    // The layout id banner1 is bound to the field named banner, while banner2 through banner5 map
    // to ids of the same name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner'", Banner3.class);
    target.topRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_recyclerview, "field 'topRecyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The view is found first as a plain View so that the same object can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.search_et_input, "field 'searchEtInput' and method 'onViewClicked'");
    target.searchEtInput = Utils.castView(view, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    searchEtInputClickable = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.ivCloseBg = Utils.findRequiredViewAsType(source, R.id.iv_close_bg, "field 'ivCloseBg'", ImageView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner3.class);
    target.recyclerviewDangji = Utils.findRequiredViewAsType(source, R.id.recyclerview_dangji, "field 'recyclerviewDangji'", RecyclerView.class);
    target.llDangji = Utils.findRequiredViewAsType(source, R.id.ll_dangji, "field 'llDangji'", LinearLayout.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner2.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llXinpin = Utils.findRequiredViewAsType(source, R.id.ll_xinpin, "field 'llXinpin'", LinearLayout.class);
    target.banner4 = Utils.findRequiredViewAsType(source, R.id.banner4, "field 'banner4'", Banner2.class);
    target.recyclerviewJingxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_jingxuan, "field 'recyclerviewJingxuan'", RecyclerView.class);
    target.llJingxuan = Utils.findRequiredViewAsType(source, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner2.class);
    target.recyclerviewRemai = Utils.findRequiredViewAsType(source, R.id.recyclerview_remai, "field 'recyclerviewRemai'", RecyclerView.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    // The search bar calls the same onViewClicked as the search input, so that method must tell
    // the two apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from the resource class of the com.luck.picture.lib library, not from the
    // app's own R, so the toolbar view must carry that library's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlCenter2 = Utils.findRequiredViewAsType(source, R.id.rl_center2, "field 'rlCenter2'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted here.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.danpinMore = Utils.findRequiredViewAsType(source, R.id.danpin_more, "field 'danpinMore'", TextView.class);
    target.recyclerviewDanpin = Utils.findRequiredViewAsType(source, R.id.recyclerview_danpin, "field 'recyclerviewDanpin'", RecyclerView.class);
    target.llDanpin = Utils.findRequiredViewAsType(source, R.id.ll_danpin, "field 'llDanpin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local before clearing it lets the fragment's fields be nulled even
    // though this.target is already null.
    StockStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.topRecyclerview = null;
    target.rlTop = null;
    target.ivLogo = null;
    target.searchEtInput = null;
    target.tvDaili = null;
    target.ivCloseBg = null;
    target.banner2 = null;
    target.recyclerviewDangji = null;
    target.llDangji = null;
    target.banner3 = null;
    target.viewpager = null;
    target.llParent = null;
    target.llXinpin = null;
    target.banner4 = null;
    target.recyclerviewJingxuan = null;
    target.llJingxuan = null;
    target.banner5 = null;
    target.recyclerviewRemai = null;
    target.rlTop1 = null;
    target.rlSearch = null;
    target.toolbar = null;
    target.appbar = null;
    target.mSwipeRefreshLayout = null;
    target.rlCenter2 = null;
    target.viewBg = null;
    target.rlBanner = null;
    target.danpinMore = null;
    target.recyclerviewDanpin = null;
    target.llDanpin = null;

    // Removing the listeners drops the anonymous callbacks that capture the fragment, so the views
    // no longer reference it.
    searchEtInputClickable.setOnClickListener(null);
    searchEtInputClickable = null;
    rlSearchClickable.setOnClickListener(null);
    rlSearchClickable = null;
  }
}
