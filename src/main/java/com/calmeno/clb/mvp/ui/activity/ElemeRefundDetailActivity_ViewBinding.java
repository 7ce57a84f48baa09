/*
 * Finds the five display views of an ElemeRefundDetailActivity inside a root view and stores them
 * in the activity's fields. It also routes back-button clicks to onViewClick through a debouncing
 * listener. unbind clears those fields and detaches the click listener, and it may run only once
 * after the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ElemeRefundDetailActivity_ViewBinding implements Unbinder {
  private ElemeRefundDetailActivity target;

  private View view2131298877;

  public ElemeRefundDetailActivity_ViewBinding(ElemeRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeRefundDetailActivity_ViewBinding(final ElemeRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    // nav_back gets only a click handler and no field, and a missing id throws with the quoted
    // method name.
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
    ElemeRefundDetailActivity target = this.target;
    // Repeating unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvRefundTime = null;
    target.tvRefundReson = null;
    target.ivRefundPic = null;
    target.tvRefundRejectReason = null;

    // Detaching the listener removes the back button's reference to the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
