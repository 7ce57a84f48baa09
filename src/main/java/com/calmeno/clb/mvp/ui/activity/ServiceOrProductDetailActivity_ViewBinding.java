/*
 * Fills the four view fields of ServiceOrProductDetailActivity from a view tree and can later
 * clear them. The single-argument constructor searches the activity's whole window. The
 * two-argument constructor accepts any root view. Each lookup throws, naming the field, if its id
 * is missing or the view has a different type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class ServiceOrProductDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrProductDetailActivity target;

  @UiThread
  public ServiceOrProductDetailActivity_ViewBinding(ServiceOrProductDetailActivity target) {
    // The decor view is the root of the window, so every id in the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrProductDetailActivity_ViewBinding(ServiceOrProductDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceOrProductDetailActivity target = this.target;
    // Clearing target before nulling the fields makes unbind a one-shot call; a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.viewPager = null;
  }
}
