/*
 * Binds the six views of the receipt preview screen (navigation bar, logo and QR images, and the
 * row list) to the preview activity's fields, and clears them in unbind. Views are looked up from
 * the decor view or from a given root, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewPrintFosterProtocolPvwActivity_ViewBinding implements Unbinder {
  private NewPrintFosterProtocolPvwActivity target;

  public NewPrintFosterProtocolPvwActivity_ViewBinding(NewPrintFosterProtocolPvwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterProtocolPvwActivity_ViewBinding(NewPrintFosterProtocolPvwActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    // These lookups are required. If the layout lacks one of these ids, or the view found is not
    // the named class, binding throws with the quoted field name.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterProtocolPvwActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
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
