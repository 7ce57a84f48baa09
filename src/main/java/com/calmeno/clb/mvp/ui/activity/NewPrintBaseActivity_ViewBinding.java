/*
 * Links NewPrintBaseActivity's annotated fields to views from its layout and routes taps on the
 * logo and QR code images to onViewClicked. The constructor looks up each view by id and casts it,
 * and it keeps the two clickable views so their listeners can be removed later. unbind clears
 * every field and both listeners and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewPrintBaseActivity_ViewBinding implements Unbinder {
  private NewPrintBaseActivity target;

  private View view7f09063d;

  private View view7f09063f;

  public NewPrintBaseActivity_ViewBinding(NewPrintBaseActivity target) {
    // Searches the window's decor view, so every id must exist anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintBaseActivity_ViewBinding(final NewPrintBaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type raises an error whose message names the field given here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_2_logo, "field 'image2Logo' and method 'onViewClicked'");
    target.image2Logo = Utils.castView(view, R.id.image_2_logo, "field 'image2Logo'", QMUIRadiusImageView2.class);
    // Kept so unbind can remove this listener.
    view7f09063d = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked, the
    // same handler the QR code view uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_qrcode, "field 'image2Qrcode' and method 'onViewClicked'");
    target.image2Qrcode = Utils.castView(view, R.id.image_2_qrcode, "field 'image2Qrcode'", QMUIRadiusImageView2.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearTextSize = Utils.findRequiredViewAsType(source, R.id.clear_text_size, "field 'clearTextSize'", NewClearEditText.class);
    target.clearPages = Utils.findRequiredViewAsType(source, R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintBaseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call is caught by the check above.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.image2Logo = null;
    target.image2Qrcode = null;
    target.clearTextSize = null;
    target.clearPages = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.tvSave = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f09063d.setOnClickListener(null);
    view7f09063d = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
  }
}
