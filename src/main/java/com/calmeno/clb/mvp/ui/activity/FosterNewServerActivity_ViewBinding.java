/*
 * Looks up the new-server screen's views and stores them in the activity's fields, then clears
 * those fields again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, so
 * a missing id or a view of the wrong class fails while binding, not later on first use.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FosterNewServerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks that the bindings
   * are gone.
   */
  private FosterNewServerActivity target;

  /**
   * Uses the window's decor view as the search root, so it finds the views only after the
   * activity's content view is set.
   */
  @UiThread
  public FosterNewServerActivity_ViewBinding(FosterNewServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosterNewServerActivity_ViewBinding(FosterNewServerActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // The quoted description is used only in the exception message, to name the field whose id is
    // absent under source.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    // The layout element must be the app's NoScrollViewPager (or a subclass), or the type check on
    // this lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.newCashierNumber = Utils.findRequiredViewAsType(source, R.id.new_cashier_number, "field 'newCashierNumber'", TextView.class);
    target.newCashierJs = Utils.findRequiredViewAsType(source, R.id.new_cashier_js, "field 'newCashierJs'", TextView.class);
    // The three TagFlowLayout fields have the same type, so mixing up their ids in the layout
    // would swap their contents without any error here.
    target.flowlayoutId = Utils.findRequiredViewAsType(source, R.id.flowlayout_id, "field 'flowlayoutId'", TagFlowLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.flowlayoutId1 = Utils.findRequiredViewAsType(source, R.id.flowlayout_id1, "field 'flowlayoutId1'", TagFlowLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.flowlayoutId2 = Utils.findRequiredViewAsType(source, R.id.flowlayout_id2, "field 'flowlayoutId2'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Bound as the app's ClearEditText, so the layout must use that class or a subclass of it for
    // this id.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterNewServerActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields hold null, so code that runs after unbind must not
    // touch them.
    target.navTitle = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.navRightText1 = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.newCashierNumber = null;
    target.newCashierJs = null;
    target.flowlayoutId = null;
    target.tvTitle1 = null;
    target.flowlayoutId1 = null;
    target.tvTitle2 = null;
    target.flowlayoutId2 = null;
    target.llTop = null;
    target.llCenter = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.searchEtInput = null;
    target.searchBtn = null;
  }
}
