/*
 * Connects NewMemberRemindRecordActivity's annotated fields to views found by id in a source view.
 * It routes clicks on the two date fields and the clear icon to onViewClicked. Those three views
 * are kept in fields so that unbind can detach their listeners. unbind also nulls every bound
 * field on the activity and can succeed only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberRemindRecordActivity_ViewBinding implements Unbinder {
  private NewMemberRemindRecordActivity target;

  private View view2131302044;

  private View view2131301202;

  private View view2131298113;

  @UiThread
  public NewMemberRemindRecordActivity_ViewBinding(NewMemberRemindRecordActivity target) {
    // The single-argument form searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberRemindRecordActivity_ViewBinding(final NewMemberRemindRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // requested type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Kept so unbind can remove the click listener from this view.
    view2131302044 = view;
    // A debounced listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131301202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberRemindRecordActivity target = this.target;
    // Clearing target here makes a second unbind call throw instead of acting on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;

    // The listeners are removed so these views stop calling back into the activity once bindings
    // are released.
    view2131302044.setOnClickListener(null);
    view2131302044 = null;
    view2131301202.setOnClickListener(null);
    view2131301202 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
