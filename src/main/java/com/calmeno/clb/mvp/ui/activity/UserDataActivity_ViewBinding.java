/*
 * Connects the three view fields of UserDataActivity to views in its layout and releases them
 * later. The one-argument constructor searches the window's decor view, while the two-argument
 * form searches a given root. Utils.findRequiredViewAsType throws if an id is missing or its view
 * has a different class. unbind sets the fields to null so the activity no longer holds the views,
 * and it can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
