/*
 * Connects the navBack, navTitle and recyclerview fields of VersionsTrialActivity to their layout
 * views and releases them later. The one-argument constructor looks them up under the window's
 * decor view, and the two-argument constructor looks under any given root. A missing id or a view
 * of a different class makes Utils.findRequiredViewAsType throw. unbind clears the target first
 * and then the fields, so the activity stops holding the views, and a second call throws.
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

public class VersionsTrialActivity_ViewBinding implements Unbinder {
  private VersionsTrialActivity target;

  @UiThread
  public VersionsTrialActivity_ViewBinding(VersionsTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionsTrialActivity_ViewBinding(VersionsTrialActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionsTrialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
