/*
 * ButterKnife binding for AddAccountActivity. The constructor finds each form view by id under the
 * given root and assigns it to the matching activity field. The project, payment and time views
 * also get a debouncing click listener that calls onViewClicked. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * Holds the project selector so unbind can remove its click listener.
   */
  private View view7f09163a;

  /**
   * Holds the payment view so unbind can remove its click listener.
   */
  private View view7f091522;

  /**
   * Holds the time view so unbind can remove its click listener.
   */
  private View view7f0916d1;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; each
    // required lookup throws if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // navBack gets no listener here, because the activity installs its own in initData.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_project, "field 'tvSelectProject' and method 'onViewClicked'");
    target.tvSelectProject = Utils.castView(view, R.id.tv_select_project, "field 'tvSelectProject'", TextView.class);
    view7f09163a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbInOutCb = Utils.findRequiredViewAsType(source, R.id.cb_inOutCb, "field 'cbInOutCb'", CheckBox.class);
    target.clearMoney = Utils.findRequiredViewAsType(source, R.id.clear_money, "field 'clearMoney'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view7f091522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0916d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    // tvConfirm is bound without a listener; its click handling is installed in initData through
    // AppUtils.setOnRepetitionView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvSelectProject = null;
    target.cbInOutCb = null;
    target.clearMoney = null;
    target.tvPayment = null;
    target.tvTime = null;
    target.clearNote = null;
    target.tvConfirm = null;

    // Removing the listeners stops the detached views from calling back into the activity.
    view7f09163a.setOnClickListener(null);
    view7f09163a = null;
    view7f091522.setOnClickListener(null);
    view7f091522 = null;
    view7f0916d1.setOnClickListener(null);
    view7f0916d1 = null;
  }
}
