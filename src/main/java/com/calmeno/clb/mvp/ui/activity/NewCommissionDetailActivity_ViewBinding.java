/*
 * Finds the six views the activity uses under a root view and assigns them to the activity's
 * fields, then nulls those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view to be set first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCommissionDetailActivity_ViewBinding implements Unbinder {
  private NewCommissionDetailActivity target;

  public NewCommissionDetailActivity_ViewBinding(NewCommissionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCommissionDetailActivity_ViewBinding(NewCommissionDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and names the field in the error
    // message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tvSellTotal = Utils.findRequiredViewAsType(source, R.id.tv_sell_total, "field 'tvSellTotal'", TextView.class);
    target.tvDeductTotal = Utils.findRequiredViewAsType(source, R.id.tv_deduct_total, "field 'tvDeductTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCommissionDetailActivity target = this.target;
    // Unbinding works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching the activity
    // again.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.tvSellTotal = null;
    target.tvDeductTotal = null;
  }
}
