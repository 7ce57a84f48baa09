/*
 * Binds the six views of the recharge preview layout into NewPrintRechargePvwActivity's fields
 * with ButterKnife, and clears those fields on unbind, which may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewPrintRechargePvwActivity_ViewBinding implements Unbinder {
  private NewPrintRechargePvwActivity target;

  @UiThread
  public NewPrintRechargePvwActivity_ViewBinding(NewPrintRechargePvwActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintRechargePvwActivity_ViewBinding(NewPrintRechargePvwActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class, and the error
    // names the field using the quoted text.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewPrintRechargePvwActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
