/*
 * Connects the four view fields of NewPushSettingActivity to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup fails with an error naming the field if the id is missing or the view has another type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPushSettingActivity_ViewBinding implements Unbinder {
  private NewPushSettingActivity target;

  @UiThread
  public NewPushSettingActivity_ViewBinding(NewPushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPushSettingActivity_ViewBinding(NewPushSettingActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPushSettingActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.flowlayout = null;
  }
}
