/*
 * Attaches WeiXinActivity's back-arrow image and title text view to its fields by looking them up
 * under a root view, and clears both fields again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class WeiXinActivity_ViewBinding implements Unbinder {
  private WeiXinActivity target;

  public WeiXinActivity_ViewBinding(WeiXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or the view found is not of the requested
   * class.
   */
  public WeiXinActivity_ViewBinding(WeiXinActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back_img, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiXinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
