/*
 * Binds the indicator, view pager and back text view of NewRetailMeiTuanActivity from a view tree
 * into the activity's fields, and nulls them on unbind. With no view given, the window's decor
 * view is the search root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRetailMeiTuanActivity_ViewBinding implements Unbinder {
  private NewRetailMeiTuanActivity target;

  public NewRetailMeiTuanActivity_ViewBinding(NewRetailMeiTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRetailMeiTuanActivity_ViewBinding(NewRetailMeiTuanActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRetailMeiTuanActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once. Target is dropped before the fields, so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.navBack = null;
  }
}
