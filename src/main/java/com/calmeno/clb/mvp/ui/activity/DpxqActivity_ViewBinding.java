/*
 * Looks up every required view of DpxqActivity by id and stores each one, cast to its declared
 * type, in the matching activity field. One view, iv_top, also gets a click listener that forwards
 * to the activity's onViewClick. The one-argument constructor searches the window's decor view, so
 * it must run after the content view is set. unbind clears every field and detaches the listener.
 * It may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DpxqActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; a null value marks the bindings as already
   * cleared.
   */
  private DpxqActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener after the iv_top field has been
   * nulled.
   */
  private View view7f090762;

  @UiThread
  public DpxqActivity_ViewBinding(DpxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DpxqActivity_ViewBinding(final DpxqActivity target, View source) {
    this.target = target;

    // Temporary holder for the one view that needs both a field assignment and a listener.
    View view;
    // Each lookup throws with a message naming the field if the id is absent or the view has
    // another type. A failure stops binding at that point and leaves the later fields unset.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivGysImg = Utils.findRequiredViewAsType(source, R.id.iv_gys_img, "field 'ivGysImg'", SelectableRoundedImageView.class);
    target.navTop = Utils.findRequiredViewAsType(source, R.id.nav_top, "field 'navTop'", LinearLayout.class);
    target.flowlayoutHuodong = Utils.findRequiredViewAsType(source, R.id.flowlayout_huodong, "field 'flowlayoutHuodong'", LinearLayout.class);
    target.recyclerViewYhq = Utils.findRequiredViewAsType(source, R.id.recyclerView_yhq, "field 'recyclerViewYhq'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tv_dp_name = Utils.findRequiredViewAsType(source, R.id.tv_dp_name, "field 'tv_dp_name'", TextView.class);
    target.navZhanwei = Utils.findRequiredViewAsType(source, R.id.nav_zhanwei, "field 'navZhanwei'", LinearLayout.class);
    target.flowlayoutEnd = Utils.findRequiredViewAsType(source, R.id.flowlayout_end, "field 'flowlayoutEnd'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlEnd1 = Utils.findRequiredViewAsType(source, R.id.rl_end1, "field 'rlEnd1'", RelativeLayout.class);
    target.tvPrive = Utils.findRequiredViewAsType(source, R.id.tv_prive, "field 'tvPrive'", TextView.class);
    target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // The lookup and the cast are split so that the untyped view can be kept for the listener. The
    // failure message names both the field and the onViewClick method.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onViewClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    view7f090762 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view holds a reference to the
        // activity until unbind removes the listener.
        target.onViewClick(p0);
      }
    });
    target.ll_hongdong = Utils.findRequiredViewAsType(source, R.id.ll_hongdong, "field 'll_hongdong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpxqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the guard above.
    this.target = null;

    // Drops the activity's references to its views so they are no longer reachable through the
    // activity.
    target.navBack = null;
    target.rlSearch = null;
    target.ivGysImg = null;
    target.navTop = null;
    target.flowlayoutHuodong = null;
    target.recyclerViewYhq = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.flowlayout = null;
    target.appbar = null;
    target.recyclerview = null;
    target.mainLayout = null;
    target.refreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rlMain = null;
    target.tv_dp_name = null;
    target.navZhanwei = null;
    target.flowlayoutEnd = null;
    target.llTop = null;
    target.rlEnd1 = null;
    target.tvPrive = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.toggleButton = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.clearSerach = null;
    target.iv_top = null;
    target.ll_hongdong = null;

    // Removes the listener, and with it the captured activity. This uses the stored view because
    // iv_top has already been set to null above.
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
  }
}
