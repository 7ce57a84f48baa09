/*
 * Binds NewPrintSettingActivity's two nav fields and attaches a click listener to each of seven
 * menu rows, routing every tap to onViewClicked. The row views are kept in this object only so
 * unbind can detach their listeners. unbind then clears every field and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPrintSettingActivity_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's target parameter, not this field, so setting this
   * field to null does not stop them; unbind removes the listeners separately for that reason.
   */
  private NewPrintSettingActivity target;

  /**
   * Each row view is stored only so unbind can later remove its click listener.
   */
  private View rlBasic;

  private View rlCashier;

  private View rlRecharge;

  private View rlFosterDeposit;

  private View rlFosterConsume;

  private View rlFosterProtocol;

  private View rlAppointment;

  @UiThread
  public NewPrintSettingActivity_ViewBinding(NewPrintSettingActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintSettingActivity_ViewBinding(final NewPrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and uses the quoted method text to name
    // onViewClicked in the error.
    view = Utils.findRequiredView(source, R.id.rl_basic, "method 'onViewClicked'");
    rlBasic = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a fast double tap on a row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cashier, "method 'onViewClicked'");
    rlCashier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onViewClicked'");
    rlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_foster_deposit, "method 'onViewClicked'");
    rlFosterDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_foster_consume, "method 'onViewClicked'");
    rlFosterConsume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_foster_protocol, "method 'onViewClicked'");
    rlFosterProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last row follows the same pattern; all seven rows share onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_appointment, "method 'onViewClicked'");
    rlAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPrintSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity after unbind.
    rlBasic.setOnClickListener(null);
    rlBasic = null;
    rlCashier.setOnClickListener(null);
    rlCashier = null;
    rlRecharge.setOnClickListener(null);
    rlRecharge = null;
    rlFosterDeposit.setOnClickListener(null);
    rlFosterDeposit = null;
    rlFosterConsume.setOnClickListener(null);
    rlFosterConsume = null;
    rlFosterProtocol.setOnClickListener(null);
    rlFosterProtocol = null;
    rlAppointment.setOnClickListener(null);
    rlAppointment = null;
  }
}
