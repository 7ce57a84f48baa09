/*
 * Connects BusinessDataActivity's four @BindView fields to views found under a root view, and sets
 * those fields back to null on unbind. Each lookup is required. A layout that lacks one of the
 * ids, or holds a view of a different type under it, makes the constructor throw with a message
 * naming the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class BusinessDataActivity_ViewBinding implements Unbinder {
  private BusinessDataActivity target;

  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target) {
    // The window's decor view is used as the root, so the search covers the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataActivity target = this.target;
    // A second unbind throws at once; target is cleared before the fields are, which marks this
    // binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.viewPager = null;
  }
}
