/*
 * Connects BasePrintOpenCradPrintFragment's six @BindView fields to views in its inflated layout,
 * and clears them in unbind. findRequiredViewAsType fails when an id is absent or the view has a
 * different type, so the layout must contain all six ids.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class BasePrintOpenCradPrintFragment_ViewBinding implements Unbinder {
  private BasePrintOpenCradPrintFragment target;

  @UiThread
  public BasePrintOpenCradPrintFragment_ViewBinding(BasePrintOpenCradPrintFragment target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    // ivLogo and ivQrCode are cast to the custom SelectableRoundedImageView class, so the layout
    // must declare both views with that type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    BasePrintOpenCradPrintFragment target = this.target;
    // A second unbind call throws because target is cleared on the first one; nulling all six
    // fields lets the fragment drop its view references.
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
