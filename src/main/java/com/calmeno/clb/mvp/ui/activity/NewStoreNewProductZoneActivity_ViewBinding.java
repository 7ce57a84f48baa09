/*
 * Binds sixteen views of NewStoreNewProductZoneActivity by id into its fields. Only the
 * rl_shoppingcart view gets a debounced click listener, which forwards clicks to the activity's
 * onViewClicked. unbind nulls the sixteen fields and then detaches that one listener through the
 * view reference kept here. A second call to unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.youth.banner.Banner;

public class NewStoreNewProductZoneActivity_ViewBinding implements Unbinder {
  private NewStoreNewProductZoneActivity target;

  /**
   * Kept only so unbind can clear the listener on the rl_shoppingcart view, because that listener
   * holds the activity.
   */
  private View rlShoppingcartView;

  /**
   * The decor view lookup needs the activity's layout in place; otherwise the first required
   * lookup throws.
   */
  public NewStoreNewProductZoneActivity_ViewBinding(NewStoreNewProductZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreNewProductZoneActivity_ViewBinding(NewStoreNewProductZoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts to the class given, so the view_pager element must be a
    // NoScrollViewPager or a subclass of it, not just any ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRr1 = Utils.findRequiredViewAsType(source, R.id.nav_rr1, "field 'navRr1'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The toolbar id is read from com.luck.picture.lib.R instead of the app's R class, so this
    // lookup depends on that library's id matching the toolbar in this layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoppingcart, "field 'rlShoppingcart' and method 'onViewClicked'");
    target.rlShoppingcart = Utils.castView(view, R.id.rl_shoppingcart, "field 'rlShoppingcart'", RelativeLayout.class);
    rlShoppingcartView = view;
    // As in the other bindings, the debouncing listener drops taps that arrive before its
    // re-enable step runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a repeat call hits the null check
    // and throws.
    NewStoreNewProductZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.navBack = null;
    target.tvCarNumbers = null;
    target.banner = null;
    target.navTitle = null;
    target.navRr1 = null;
    target.rlTop = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainLayout = null;
    target.ivGuowu = null;
    target.rlShoppingcart = null;
    target.navRight = null;
    target.rl = null;

    // Detaching the listener releases the activity reference that the anonymous listener captured
    // from the constructor's target parameter.
    rlShoppingcartView.setOnClickListener(null);
    rlShoppingcartView = null;
  }
}
