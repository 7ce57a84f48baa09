/*
 * Looks up the four views NewRetailElmActivity needs in a view tree, stores them in the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches from the activity
 * window's decor view, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRetailElmActivity_ViewBinding implements Unbinder {
  private NewRetailElmActivity target;

  public NewRetailElmActivity_ViewBinding(NewRetailElmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRetailElmActivity_ViewBinding(NewRetailElmActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the given type;
    // the quoted text names the field in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    NewRetailElmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.navBack = null;
    target.tvRightFlowlayoutClass = null;
  }
}
