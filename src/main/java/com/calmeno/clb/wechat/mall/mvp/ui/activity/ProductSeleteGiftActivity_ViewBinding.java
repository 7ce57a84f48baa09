/*
 * Binds the gift-selection activity's views by looking them up under a root view and writing them
 * into the activity's fields. Clicks on three text views are routed to the activity's single
 * onViewClicked handler. Those three views are also kept in this object's own fields so that
 * unbind can detach their listeners. The constructor binds, and unbind clears the activity fields
 * and the listeners; unbind can succeed only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class ProductSeleteGiftActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private ProductSeleteGiftActivity target;

  private View viewSeleteBottom;

  private View viewClear;

  private View viewSubmit;

  public ProductSeleteGiftActivity_ViewBinding(ProductSeleteGiftActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSeleteGiftActivity_ViewBinding(final ProductSeleteGiftActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is not in the layout or, for the typed variants, if
    // the view has another class. The quoted text only feeds that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    viewSeleteBottom = view;
    // All three listeners forward to the same method, so onViewClicked has to tell the buttons
    // apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductSeleteGiftActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    // Listeners are removed from the kept views so those views no longer reach the activity after
    // unbinding.
    viewSeleteBottom.setOnClickListener(null);
    viewSeleteBottom = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
