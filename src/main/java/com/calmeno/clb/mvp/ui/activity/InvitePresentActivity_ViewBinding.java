/*
 * Binds InvitePresentActivity's layout views to its fields and routes six clickable views to
 * onViewClick, then undoes all of it in unbind. The constructor finds each id under a source view,
 * and every lookup is required. Each clicked view is kept in its own field so that unbind can
 * clear its listener. unbind may run only once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitePresentActivity_ViewBinding implements Unbinder {
  private InvitePresentActivity target;

  private View view2131298877;

  private View view2131296706;

  private View view2131302430;

  private View view2131298402;

  private View view2131296708;

  private View view2131297393;

  public InvitePresentActivity_ViewBinding(InvitePresentActivity target) {
    // With no source given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InvitePresentActivity_ViewBinding(final InvitePresentActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is missing or the view is not of the given class;
    // binding stops at the first failure.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_sms_count = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tv_sms_count'", TextView.class);
    target.tv_sms_name = Utils.findRequiredViewAsType(source, R.id.tv_sms_name, "field 'tv_sms_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_name = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tv_money_name'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_year_name = Utils.findRequiredViewAsType(source, R.id.tv_year_name, "field 'tv_year_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131298877 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClick once.
    // This matters for buttons that start screens or requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The order of lookups differs from the order in the activity's click annotation; it has no
    // effect because each view gets its own listener.
    view = Utils.findRequiredView(source, R.id.view_activity_rules, "method 'onViewClick'");
    view2131302430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_record, "method 'onViewClick'");
    view2131298402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_awrad, "method 'onViewClick'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dragfloatactionbutton, "method 'onViewClick'");
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePresentActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Any later use of these fields in the activity will
    // fail.
    target.rootView = null;
    target.mRefreshLayout = null;
    target.tv_sms_count = null;
    target.tv_sms_name = null;
    target.tv_money = null;
    target.tv_money_name = null;
    target.tv_year = null;
    target.tv_year_name = null;

    // Removing each listener stops views that outlive the binding from calling back into the
    // activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131302430.setOnClickListener(null);
    view2131302430 = null;
    view2131298402.setOnClickListener(null);
    view2131298402 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
  }
}
