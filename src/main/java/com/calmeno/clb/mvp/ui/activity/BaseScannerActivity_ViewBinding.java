/*
 * Binds four views of a scanner screen (back button, title, a right-side text view held as the
 * flashlight switch, and the barcode scanner view) to fields of BaseScannerActivity by resource
 * id. The constructor does the lookups, and unbind clears them and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class BaseScannerActivity_ViewBinding implements Unbinder {
  private BaseScannerActivity target;

  public BaseScannerActivity_ViewBinding(BaseScannerActivity target) {
    // With no explicit source view, lookups start at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseScannerActivity_ViewBinding(BaseScannerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.switchFlashlightButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'switchFlashlightButton'", TextView.class);
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    BaseScannerActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.switchFlashlightButton = null;
    target.barcodeScannerView = null;
  }
}
