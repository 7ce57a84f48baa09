/*
 * Binds ServiceSetActivity's title text view and routes taps on the back button to its click
 * method. unbind clears the title field, detaches the back-button listener and refuses a second
 * call.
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

public class ServiceSetActivity_ViewBinding implements Unbinder {
  private ServiceSetActivity target;

  /**
   * Keeps a reference to the back-button view so unbind can remove its listener later.
   */
  private View view7f090a3d;

  @UiThread
  public ServiceSetActivity_ViewBinding(ServiceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSetActivity_ViewBinding(final ServiceSetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a3d = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap on back
    // does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
  }
}
