/*
 * Binds NewStatShiftRecordsDetailActivity's back button and title fields by view id from a root
 * view, and clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewStatShiftRecordsDetailActivity_ViewBinding implements Unbinder {
  private NewStatShiftRecordsDetailActivity target;

  public NewStatShiftRecordsDetailActivity_ViewBinding(NewStatShiftRecordsDetailActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewStatShiftRecordsDetailActivity_ViewBinding(NewStatShiftRecordsDetailActivity target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStatShiftRecordsDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
  }
}
