/*
 * Connects MeituanBindActivity's fields and click handler to its layout. The constructor looks up
 * three plain views and the two copy buttons. Both buttons route clicks through debouncing
 * listeners to onViewClicked, and the button views are kept so unbind can remove those listeners.
 * unbind nulls the activity fields, detaches both listeners, and throws if called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MeituanBindActivity_ViewBinding implements Unbinder {
  private MeituanBindActivity target;

  /**
   * Kept only so unbind can detach the click listener from this button.
   */
  private View tvCopyShopIdView;

  /**
   * tv_copy has no field on the activity, so this is the only reference to it.
   */
  private View tvCopyView;

  @UiThread
  public MeituanBindActivity_ViewBinding(MeituanBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeituanBindActivity_ViewBinding(final MeituanBindActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_shop_id, "field 'tvCopyShopId' and method 'onViewClicked'");
    target.tvCopyShopId = Utils.castView(view, R.id.tv_copy_shop_id, "field 'tvCopyShopId'", TextView.class);
    tvCopyShopIdView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only presence is checked and no cast is done, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tv_content = null;
    target.tvCopyShopId = null;

    // Clearing the listeners stops a later tap from calling onViewClicked on the released
    // activity.
    tvCopyShopIdView.setOnClickListener(null);
    tvCopyShopIdView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
