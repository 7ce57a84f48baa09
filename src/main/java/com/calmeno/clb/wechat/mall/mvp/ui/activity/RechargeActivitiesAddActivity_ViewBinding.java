/*
 * Connects the recharge-activity add screen's layout to RechargeActivitiesAddActivity. The
 * constructor looks up each required view, stores six of them in the activity's fields and routes
 * clicks on four of them to the single onViewClick method. The four clicked views are also kept
 * here so that unbind can later detach their listeners and clear every reference, after which the
 * binding cannot be used again.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class RechargeActivitiesAddActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private RechargeActivitiesAddActivity target;

  private View view7f0a039d;

  private View view7f0a0977;

  private View view7f0a096b;

  private View view7f0a0958;

  /**
   * Searches from the activity's window decor view, so the content view must already be set.
   */
  public RechargeActivitiesAddActivity_ViewBinding(RechargeActivitiesAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivitiesAddActivity_ViewBinding(final RechargeActivitiesAddActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws with a message naming the field and the
    // method, so the field is never silently left null.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f0a039d = view;
    // Every listener forwards to the same onViewClick, which tells views apart by id; a quick
    // second tap is dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view7f0a0977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view7f0a096b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", NewClearEditText.class);
    target.et_gift_amount = Utils.findRequiredViewAsType(source, R.id.et_gift_amount, "field 'et_gift_amount'", NewClearEditText.class);
    // The submit view gets a listener but no activity field, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    view7f0a0958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivitiesAddActivity target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.et_amount = null;
    target.et_gift_amount = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // listeners that capture the activity.
    view7f0a039d.setOnClickListener(null);
    view7f0a039d = null;
    view7f0a0977.setOnClickListener(null);
    view7f0a0977 = null;
    view7f0a096b.setOnClickListener(null);
    view7f0a096b = null;
    view7f0a0958.setOnClickListener(null);
    view7f0a0958 = null;
  }
}
