/*
 * Binds the activity's four view fields to views looked up by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * the given root. A missing view or a view of the wrong type makes findRequiredViewAsType throw,
 * with the field named in its message. unbind nulls the fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class TbStatisticsActivity_ViewBinding implements Unbinder {
  private TbStatisticsActivity target;

  @UiThread
  public TbStatisticsActivity_ViewBinding(TbStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbStatisticsActivity_ViewBinding(TbStatisticsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any repeat call fails the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
