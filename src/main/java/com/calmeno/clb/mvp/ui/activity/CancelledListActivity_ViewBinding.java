/*
 * Binds CancelledListActivity's title and right-text fields and sends clicks on three header views
 * to its click method. unbind undoes all of this. Every view is looked up as required, so a
 * missing id makes the constructor throw, with a message naming the field or method involved. The
 * three clickable views are also kept in fields, so unbind can detach their listeners later.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CancelledListActivity_ViewBinding implements Unbinder {
  private CancelledListActivity target;

  private View mRight2View;
  private View navBackView;
  private View navRightText1View;

  @UiThread
  public CancelledListActivity_ViewBinding(CancelledListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelledListActivity_ViewBinding(final CancelledListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitle'", TextView.class);
    // nav_right_text2 is both the mRight2 field and a click source, so it is looked up once, then
    // cast to TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    mRight2View = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them after the current click, so a quick double tap calls click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "method 'click'");
    navRightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelledListActivity target = this.target;
    // A second unbind throws at once; target is nulled first, which marks this binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight2 = null;

    // The listeners are removed so these views no longer hold a reference back to the activity
    // through the click callbacks.
    mRight2View.setOnClickListener(null);
    mRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightText1View.setOnClickListener(null);
    navRightText1View = null;
  }
}
