/*
 * Binds the two view fields of CostStoreActivity. The constructor looks up each required view by
 * id under the given root, which defaults to the window's decor view, and assigns it; unbind
 * clears both fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class CostStoreActivity_ViewBinding implements Unbinder {
  private CostStoreActivity target;

  public CostStoreActivity_ViewBinding(CostStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostStoreActivity_ViewBinding(CostStoreActivity target, View source) {
    this.target = target;

    target.tabmainIndicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'tabmainIndicator'", FixedIndicatorView.class);
    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    CostStoreActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabmainIndicator = null;
    target.tabmainViewPager = null;
  }
}
