/*
 * Binds WriteAddressActivity's views to its fields and sends taps on the back image and the submit
 * text to onViewClicked, which tells them apart by view id. unbind undoes both by clearing the
 * fields and detaching the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class WriteAddressActivity_ViewBinding implements Unbinder {
  private WriteAddressActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View navBackView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, which holds the whole activity layout.
   */
  public WriteAddressActivity_ViewBinding(WriteAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteAddressActivity_ViewBinding(final WriteAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the view is an
    // ImageView. The message strings name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.nav_back_img, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back_img, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetAddress = Utils.findRequiredViewAsType(source, R.id.cet_address, "field 'cetAddress'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    WriteAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.cetName = null;
    target.cetPhone = null;
    target.cetAddress = null;
    target.tvSubmit = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
