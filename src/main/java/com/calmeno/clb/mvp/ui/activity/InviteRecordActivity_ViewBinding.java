/*
 * Connects InviteRecordActivity's annotated fields and its onViewClick handler to the views of a
 * layout. The constructor looks up each id in the source view, assigns the fields, and attaches a
 * debouncing click listener to the three tab labels and nav_back, all routing to
 * target.onViewClick. The clickable views are also kept in the four view fields so unbind can
 * detach their listeners after clearing every field on the target. Binding must happen before the
 * activity reads its views, and unbind may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private InviteRecordActivity target;

  private View view7f091203;

  private View view7f090a3d;

  private View view7f0913b3;

  private View view7f0913b4;

  /**
   * Uses the activity window's decor view as the root to search, so every id must be inside the
   * activity's content.
   */
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view has another type,
    // so a layout change shows up at bind time, not as a later null.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayoutCompat.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_sms_count = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tv_sms_count'", TextView.class);
    target.tv_sms_name = Utils.findRequiredViewAsType(source, R.id.tv_sms_name, "field 'tv_sms_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_name = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tv_money_name'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_year_name = Utils.findRequiredViewAsType(source, R.id.tv_year_name, "field 'tv_year_name'", TextView.class);
    // These views serve both a field and the click method, so the view is found first, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_already_received, "field 'tvAlreadyReceived' and method 'onViewClick'");
    target.tvAlreadyReceived = Utils.castView(view, R.id.tv_already_received, "field 'tvAlreadyReceived'", TextView.class);
    view7f091203 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hasnot_received, "field 'tvHasnotReceived' and method 'onViewClick'");
    target.tvHasnotReceived = Utils.castView(view, R.id.tv_hasnot_received, "field 'tvHasnotReceived'", TextView.class);
    view7f0913b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_expired, "field 'tvHaveExpired' and method 'onViewClick'");
    target.tvHaveExpired = Utils.castView(view, R.id.tv_have_expired, "field 'tvHaveExpired'", TextView.class);
    view7f0913b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // nav_back has no field, only the click method, so just the view reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.nav_title = null;
    target.mViewPager = null;
    target.tv_sms_count = null;
    target.tv_sms_name = null;
    target.tv_money = null;
    target.tv_money_name = null;
    target.tv_year = null;
    target.tv_year_name = null;
    target.tvAlreadyReceived = null;
    target.tvHasnotReceived = null;
    target.tvHaveExpired = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view7f091203.setOnClickListener(null);
    view7f091203 = null;
    view7f0913b3.setOnClickListener(null);
    view7f0913b3 = null;
    view7f0913b4.setOnClickListener(null);
    view7f0913b4 = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
  }
}
