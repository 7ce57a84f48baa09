/*
 * Binds AddressListActivity's title and add-button fields with ButterKnife and routes clicks on
 * the back, add and search views to target.click, which switches on the view id. The clickable
 * views are kept here so that unbind, which may run only once, can detach their listeners after
 * nulling the activity's fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view2131298893;

  private View view2131298877;

  private View view2131298892;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // nav_right_text2 is both a field and a click source, so it is cast and listened to.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    view2131298893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back and search views are click-only and have no activity field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "method 'click'");
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight2 = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
  }
}
