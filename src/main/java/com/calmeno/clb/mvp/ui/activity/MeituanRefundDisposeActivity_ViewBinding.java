/*
 * Connects a refund-handling screen's views to fields on its activity and sends clicks on three
 * views to the activity's onViewClick. unbind undoes all of this. The one-argument constructor
 * looks views up from the window's decor view, and the two-argument one accepts any root view.
 * Each required lookup throws an exception that names the field if the id is missing or the view
 * has a different type. The three click views are kept in fields so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MeituanRefundDisposeActivity_ViewBinding implements Unbinder {
  private MeituanRefundDisposeActivity target;

  /**
   * The click views are stored here as well as on the activity, because the back view has no
   * activity field and unbind must still clear its listener.
   */
  private View view2131298877;

  private View view2131300848;

  private View view2131301829;

  public MeituanRefundDisposeActivity_ViewBinding(MeituanRefundDisposeActivity target) {
    // Lookups start at the decor view, so the activity's layout must already be set on the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanRefundDisposeActivity_ViewBinding(final MeituanRefundDisposeActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    // tv_agree is both a field and a click target, so it is first found as a plain view and then
    // cast, and the plain view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131300848 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap on agree or reject does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    view2131301829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    target.rlRefundReject = Utils.findRequiredViewAsType(source, R.id.rl_refund_reject, "field 'rlRefundReject'", RelativeLayout.class);
    // nav_back has a click method but no activity field, so only the raw view is kept.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanRefundDisposeActivity target = this.target;
    // target is set to null before any field is cleared, so a second call to unbind throws here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvTime = null;
    target.tvRefundTime = null;
    target.tvRefundReson = null;
    target.ivRefundPic = null;
    target.tvAgree = null;
    target.tvReject = null;
    target.tvRefundRejectReason = null;
    target.rlRefundReject = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds through the view.
    view2131300848.setOnClickListener(null);
    view2131300848 = null;
    view2131301829.setOnClickListener(null);
    view2131301829 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
