/*
 * Binds ClerkLevelActivity to its layout. The title and add-button text views are stored in the
 * activity's fields, and the add button and back view both send debounced clicks to the activity's
 * click method, which tells them apart by id. unbind clears the two fields and both listeners, and
 * may be called only once.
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

public class ClerkLevelActivity_ViewBinding implements Unbinder {
  private ClerkLevelActivity target;

  private View tvRight2View;

  private View backView;

  @UiThread
  public ClerkLevelActivity_ViewBinding(ClerkLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkLevelActivity_ViewBinding(final ClerkLevelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // tv_right2 is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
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
    ClerkLevelActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight2 = null;

    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
