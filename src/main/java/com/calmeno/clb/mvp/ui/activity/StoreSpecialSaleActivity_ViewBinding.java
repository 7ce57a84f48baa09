/*
 * Binds the view fields of StoreSpecialSaleActivity from a root view and sends taps on the
 * shopping-cart row to its onViewClicked; unbind undoes both. The binding keeps the target and the
 * listened view until unbind, which may run only once: a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreSpecialSaleActivity_ViewBinding implements Unbinder {
  private StoreSpecialSaleActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view_rl_shoppingcart;

  public StoreSpecialSaleActivity_ViewBinding(StoreSpecialSaleActivity target) {
    // With only an activity, the window's decor view serves as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSpecialSaleActivity_ViewBinding(final StoreSpecialSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, if the id is missing from the layout
    // or the view has another type.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shoppingcart, "method 'onViewClicked'");
    view_rl_shoppingcart = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSpecialSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the throw above.
    this.target = null;

    target.appbar = null;
    target.banner = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvCarNumbers = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.rl = null;
    // The listener is removed so the view no longer holds the activity through it.
    view_rl_shoppingcart.setOnClickListener(null);
    view_rl_shoppingcart = null;
  }
}
