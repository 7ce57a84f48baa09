/*
 * Connects the activity's annotated fields to views in its layout. The constructor finds each view
 * by id in the source view, casts it and assigns it to the activity field. It also routes tv_copy
 * clicks to onViewClicked. unbind reverses this and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;

public class NewPetFuBaoApplyStateActivity_ViewBinding implements Unbinder {
  private NewPetFuBaoApplyStateActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity field is cleared.
   */
  private View tvCopyView;

  public NewPetFuBaoApplyStateActivity_ViewBinding(NewPetFuBaoApplyStateActivity target) {
    // Without an explicit source, the window's decor view is searched, so the content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPetFuBaoApplyStateActivity_ViewBinding(final NewPetFuBaoApplyStateActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once, with the quoted field description in
    // the error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.image2Qrcode = Utils.findRequiredViewAsType(source, R.id.image_2_qrcode, "field 'image2Qrcode'", QMUIRadiusImageView2.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplyStateActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.image2Qrcode = null;
    target.tvCopy = null;
    target.tvTip = null;
    target.tvWx = null;

    // Removing the listener drops its captured reference to the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
