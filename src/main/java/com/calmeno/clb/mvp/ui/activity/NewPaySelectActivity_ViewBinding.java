/*
 * Binds NewPaySelectActivity's views by id into its fields, failing at once if a required view is
 * missing or has the wrong type. Clicks on iv_close and ll_select_paytype are routed to the
 * activity's onViewClicked. The two clickable views are also kept here so that unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * Copies the required views of NewPaySelectActivity's layout into the target's fields and wires
 * its two click handlers. unbind() undoes every assignment.
 */
public class NewPaySelectActivity_ViewBinding implements Unbinder {
  private NewPaySelectActivity target;

  private View ivCloseView;
  private View llSelectPaytypeView;

  public NewPaySelectActivity_ViewBinding(NewPaySelectActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewPaySelectActivity_ViewBinding(final NewPaySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced, so rapid repeated taps on the close icon do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSelectPaytype = Utils.findRequiredViewAsType(source, R.id.tv_select_paytype, "field 'tvSelectPaytype'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_paytype, "field 'llSelectPaytype' and method 'onViewClicked'");
    target.llSelectPaytype = Utils.castView(view, R.id.ll_select_paytype, "field 'llSelectPaytype'", LinearLayout.class);
    llSelectPaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.ivYck = Utils.findRequiredViewAsType(source, R.id.iv_yck, "field 'ivYck'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewPaySelectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvAmount = null;
    target.tvSelectPaytype = null;
    target.ivType = null;
    target.llSelectPaytype = null;
    target.rlGroup = null;
    target.tvGoPay = null;
    target.rl_pay = null;
    target.ivYck = null;

    // Listeners come off the kept views so they no longer reference the activity they captured.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llSelectPaytypeView.setOnClickListener(null);
    llSelectPaytypeView = null;
  }
}
