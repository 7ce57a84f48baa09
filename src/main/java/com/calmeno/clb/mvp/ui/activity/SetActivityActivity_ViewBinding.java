/*
 * Binds the settings screen's back button and title views to the activity's fields with
 * ButterKnife and clears both on unbind; the single-argument constructor searches the window's
 * decor view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SetActivityActivity_ViewBinding implements Unbinder {
  private SetActivityActivity target;

  public SetActivityActivity_ViewBinding(SetActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivityActivity_ViewBinding(SetActivityActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type throws.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SetActivityActivity target = this.target;
    // Unbinding twice throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
