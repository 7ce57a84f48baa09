/*
 * Finds the search-result screen's views by resource id and assigns them to fields of a
 * StockStoreSearchResultActivity. These cover the tab bar, a drawer holding filter panels with tag
 * lists and reset and confirm buttons, price-range inputs, the result and label lists, the toolbar
 * and the refresh container. Unlike the order-detail binding, it attaches no listeners and keeps
 * no views of its own, so unbind only has to clear the activity's fields. All lookups happen in
 * the constructor, and a single missing view aborts the whole binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StockStoreSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the binding as already cleared.
   */
  private StockStoreSearchResultActivity target;

  public StockStoreSearchResultActivity_ViewBinding(StockStoreSearchResultActivity target) {
    // Searches from the window's decor view, so this form works only once the activity's layout is
    // set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public StockStoreSearchResultActivity_ViewBinding(StockStoreSearchResultActivity target,
      View source) {
    this.target = target;

    // Lookups run in this fixed order. Each one throws IllegalStateException naming its field if
    // the id is absent or the view's class does not match, which leaves all later fields unset.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // Each filter section binds its tag list, a reset and a confirm button, and its container. The
    // section ending with flowlayoutEnd has no container field here but also takes the min and max
    // price inputs.
    target.recyclerviewPinpai = Utils.findRequiredViewAsType(source, R.id.recyclerview_pinpai, "field 'recyclerviewPinpai'", RecyclerView.class);
    target.tvResetPinpai = Utils.findRequiredViewAsType(source, R.id.tv_reset_pinpai, "field 'tvResetPinpai'", TextView.class);
    target.tvConfirmPinpai = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pinpai, "field 'tvConfirmPinpai'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.flowlayoutFenlei = Utils.findRequiredViewAsType(source, R.id.flowlayout_fenlei, "field 'flowlayoutFenlei'", TagFlowLayout.class);
    target.tvResetFenlei = Utils.findRequiredViewAsType(source, R.id.tv_reset_fenlei, "field 'tvResetFenlei'", TextView.class);
    target.tvConfirmFenlei = Utils.findRequiredViewAsType(source, R.id.tv_confirm_fenlei, "field 'tvConfirmFenlei'", TextView.class);
    target.rlFenlei = Utils.findRequiredViewAsType(source, R.id.rl_fenlei, "field 'rlFenlei'", RelativeLayout.class);
    target.flowlayoutPinzhong = Utils.findRequiredViewAsType(source, R.id.flowlayout_pinzhong, "field 'flowlayoutPinzhong'", TagFlowLayout.class);
    target.tvResetPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_reset_pinzhong, "field 'tvResetPinzhong'", TextView.class);
    target.tvConfirmPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pinzhong, "field 'tvConfirmPinzhong'", TextView.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    target.flowlayoutEnd = Utils.findRequiredViewAsType(source, R.id.flowlayout_end, "field 'flowlayoutEnd'", TagFlowLayout.class);
    // The price bounds are cast to ClearEditText, so the layout must declare that widget class at
    // these ids or the cast fails.
    target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    // The R constant must match the layout's declared id exactly, including its case, or this
    // final lookup throws after every other field has already been set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockStoreSearchResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity stops referring to its
    // views. A field added to the constructor needs a matching line in this block.
    target.tabLayout = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.flowlayout = null;
    target.recyclerviewPinpai = null;
    target.tvResetPinpai = null;
    target.tvConfirmPinpai = null;
    target.rlPinpai = null;
    target.flowlayoutFenlei = null;
    target.tvResetFenlei = null;
    target.tvConfirmFenlei = null;
    target.rlFenlei = null;
    target.flowlayoutPinzhong = null;
    target.tvResetPinzhong = null;
    target.tvConfirmPinzhong = null;
    target.rlPinzhong = null;
    target.flowlayoutEnd = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.recyclerview = null;
    target.toggleButton = null;
    target.rlSearch = null;
    target.searchEtInput = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.navBack = null;
    target.navTitle = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.refreshLayout = null;
  }
}
