/*
 * Binds NewPrintCeshierPvwActivity's view fields for ButterKnife. The constructor looks up each
 * annotated view by id under a root view and casts it to the field's type; unbind later sets those
 * same fields back to null.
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
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewPrintCeshierPvwActivity_ViewBinding implements Unbinder {
  private NewPrintCeshierPvwActivity target;

  @UiThread
  public NewPrintCeshierPvwActivity_ViewBinding(NewPrintCeshierPvwActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintCeshierPvwActivity_ViewBinding(NewPrintCeshierPvwActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPrintCeshierPvwActivity target = this.target;
    // A second unbind call throws, since the target was dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
