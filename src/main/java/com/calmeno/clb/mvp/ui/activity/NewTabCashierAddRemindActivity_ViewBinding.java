/*
 * Binds the add-reminder activity's back button, title and list to its fields, and sends clicks on
 * the back, submit, cancel and cancel-sign views to onViewClicked. Each id is looked up under the
 * given root, or under the window decor view for the one-argument constructor, and a missing or
 * mistyped view throws. unbind nulls the activity's fields, then removes the four listeners
 * through the views kept here; a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewTabCashierAddRemindActivity_ViewBinding implements Unbinder {
  private NewTabCashierAddRemindActivity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners; only the back
   * view also has an activity field.
   */
  private View navBackView;

  private View submitView;

  private View cancelView;

  private View cancelSignView;

  public NewTabCashierAddRemindActivity_ViewBinding(NewTabCashierAddRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabCashierAddRemindActivity_ViewBinding(final NewTabCashierAddRemindActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Submit, cancel and cancel-sign get only click listeners, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_sign, "method 'onViewClicked'");
    cancelSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabCashierAddRemindActivity target = this.target;
    // Guards against a double unbind; target is cleared next so this check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    cancelSignView.setOnClickListener(null);
    cancelSignView = null;
  }
}
