/*
 * Wires NewPhoneMainActivity's download bar and bottom navigation into its fields. The
 * one-argument constructor binds against the window's decor view; the other looks up each id in
 * the given view and fails if a view is missing or has the wrong type. unbind works once and then
 * clears both fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Looks up the phone main screen's download bar and bottom navigation by id. unbind clears them.
 */
public class NewPhoneMainActivity_ViewBinding implements Unbinder {
  private NewPhoneMainActivity target;

  @UiThread
  public NewPhoneMainActivity_ViewBinding(NewPhoneMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneMainActivity_ViewBinding(NewPhoneMainActivity target, View source) {
    this.target = target;

    target.download_ll = Utils.findRequiredViewAsType(source, R.id.download_ll, "field 'download_ll'", LinearLayout.class);
    target.bnveIconSelector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnveIconSelector'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download_ll = null;
    target.bnveIconSelector = null;
  }
}
