/*
 * Binds the back arrow, title and fragment frame of NewTabSysConfigEditActivity to its fields,
 * searching the decor view when only the activity is given; unbind nulls them and the target. No
 * click listeners are attached here, so the back arrow's handler comes from the activity itself.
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

public class NewTabSysConfigEditActivity_ViewBinding implements Unbinder {
  private NewTabSysConfigEditActivity target;

  @UiThread
  public NewTabSysConfigEditActivity_ViewBinding(NewTabSysConfigEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabSysConfigEditActivity_ViewBinding(NewTabSysConfigEditActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabSysConfigEditActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.flowlayout = null;
  }
}
