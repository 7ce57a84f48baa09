/*
 * Connects a OneKeyBehalfActivity's fields to the views of its inflated layout, then disconnects
 * them. A constructor looks up each view by id under a root view, casts it to the field's type and
 * stores it on the activity. unbind clears the same set of fields. One binding serves one activity
 * and can be unbound only once. No listeners are attached here, so teardown only nulls references.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OneKeyBehalfActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private OneKeyBehalfActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public OneKeyBehalfActivity_ViewBinding(OneKeyBehalfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the message
   * quotes the field text given here. A renamed field or id must therefore be changed in the
   * layout, the activity and this string together.
   */
  public OneKeyBehalfActivity_ViewBinding(OneKeyBehalfActivity target, View source) {
    this.target = target;

    // Each lookup searches the whole source tree on its own, so the order of these lines has no
    // effect.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // viewBg gets a plain View with no cast, so the view under view_bg may be of any class.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvPrive = Utils.findRequiredViewAsType(source, R.id.tv_prive, "field 'tvPrive'", TextView.class);
    target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything. A second call then
    // hits the check and throws instead of clearing an activity twice.
    OneKeyBehalfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so activity code that can run after unbind, such as
    // delayed callbacks, must not assume these views exist.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.banner = null;
    target.rlBanner = null;
    target.collapsingToolbar = null;
    target.clearSerach = null;
    target.rlSearch = null;
    target.tabLayout = null;
    target.viewBg = null;
    target.flowlayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
    target.refreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvPrive = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.toggleButton = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
  }
}
