/*
 * Binds PaySelectActivity's views and routes four clickable views to its click method. Nine fields
 * are looked up in the given source view. nav_back, pay_select_zfb, tv_go_pay and pay_select_wx
 * also get debouncing listeners that pass the tapped view to target.click, which tells them apart.
 * The views that carry listeners are kept in their own fields so unbind can detach the listeners
 * after it nulls the activity's fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PaySelectActivity_ViewBinding implements Unbinder {
  private PaySelectActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the same holds for the
   * three view fields below.
   */
  private View navBackView;

  private View paySelectZfbView;

  private View tvPayView;

  private View paySelectWxView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public PaySelectActivity_ViewBinding(PaySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if nav_back is absent; castView then checks that it is an ImageView
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'click'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing drops a repeat tap that arrives in quick succession, so one tap leads to one
    // click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_select_zfb, "field 'paySelectZfb' and method 'click'");
    target.paySelectZfb = Utils.castView(view, R.id.pay_select_zfb, "field 'paySelectZfb'", RelativeLayout.class);
    paySelectZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // paySelectXiaoye and the fields after it have no click binding; only their references are
    // set.
    target.paySelectXiaoye = Utils.findRequiredViewAsType(source, R.id.pay_select_xiaoye, "field 'paySelectXiaoye'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llXiaoyePay = Utils.findRequiredViewAsType(source, R.id.ll_xiaoye_pay, "field 'llXiaoyePay'", LinearLayout.class);
    target.payTitle1TvXiaoye = Utils.findRequiredViewAsType(source, R.id.pay_title1_tv_xiaoye, "field 'payTitle1TvXiaoye'", TextView.class);
    // pay_select_wx is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.pay_select_wx, "method 'click'");
    paySelectWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    PaySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.paySelectZfb = null;
    target.paySelectXiaoye = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.recyclerview = null;
    target.llXiaoyePay = null;
    target.payTitle1TvXiaoye = null;

    // Listeners are detached through the view references kept here, so the views no longer hold
    // listeners that capture the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    paySelectZfbView.setOnClickListener(null);
    paySelectZfbView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    paySelectWxView.setOnClickListener(null);
    paySelectWxView = null;
  }
}
