package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

/**
 * Binds the layout views to the activity's fields. findRequiredViewAsType throws if an id is
 * missing or the view has a different type.
 */
public class NewPrintFosterDepositPvwActivity_ViewBinding implements Unbinder {
  private NewPrintFosterDepositPvwActivity target;

  public NewPrintFosterDepositPvwActivity_ViewBinding(NewPrintFosterDepositPvwActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterDepositPvwActivity_ViewBinding(NewPrintFosterDepositPvwActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterDepositPvwActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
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
