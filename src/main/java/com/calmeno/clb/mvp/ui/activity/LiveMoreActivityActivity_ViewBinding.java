/*
 * Binds five views of LiveMoreActivityActivity by id: the back button, the title, the tab strip,
 * the pager and the RelativeLayout group. unbind releases them. A lookup fails at once if an id is
 * absent or the view has the wrong class, for example a plain ViewPager where NoScrollViewPager is
 * expected.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class LiveMoreActivityActivity_ViewBinding implements Unbinder {
  private LiveMoreActivityActivity target;

  /**
   * Searches the window's decor view, so it works only after the activity's content view has been
   * set.
   */
  public LiveMoreActivityActivity_ViewBinding(LiveMoreActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveMoreActivityActivity_ViewBinding(LiveMoreActivityActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveMoreActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so a repeated unbind fails on the check above.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlGroup = null;
  }
}
