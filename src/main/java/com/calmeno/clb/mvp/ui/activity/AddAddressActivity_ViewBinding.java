/*
 * Connects AddAddressActivity's view fields and its click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id and stores the two clickable
 * views so their listeners can be removed later. It sends both clicks to the activity's click
 * method. unbind clears every field and listener, and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewAddGo;

  private View viewNavBack;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no view given, the window's decor view is searched, so the activity's content must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.address_default, "field 'toggleButton'", ToggleButton.class);
    target.cetUser = Utils.findRequiredViewAsType(source, R.id.address_user, "field 'cetUser'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetAddress = Utils.findRequiredViewAsType(source, R.id.cetAddress, "field 'cetAddress'", TextView.class);
    target.cetAddress_xi = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'cetAddress_xi'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    viewAddGo = view;
    // The debounce ignores a tap that follows another before the first is handled, so a double tap
    // on this button runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Back and the other button share click, so the activity tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.demo_nav_back, "field 'navBack' and method 'click'");
    target.navBack = Utils.castView(view, R.id.demo_nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.demo_nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, R.id.demo_nav_right_text_1, "field 'navRightText1'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleButton = null;
    target.cetUser = null;
    target.cetPhone = null;
    target.cetAddress = null;
    target.cetAddress_xi = null;
    target.btnGo = null;
    target.navBack = null;
    target.rlBottom = null;
    target.navTitle = null;
    target.navRightText1 = null;

    viewAddGo.setOnClickListener(null);
    viewAddGo = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
