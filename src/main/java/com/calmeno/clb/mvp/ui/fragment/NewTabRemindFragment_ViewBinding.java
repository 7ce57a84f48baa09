/*
 * Looks up each view of the remind fragment's layout in source and stores it in the fragment's
 * field. It also wires six of those views (start time, end time, type, remind state, the clear
 * icon and add) to the fragment's onViewClicked. Those six are kept here so unbind can detach
 * their listeners after clearing every bound field. The binding is single-use: after one unbind,
 * another call throws. A missing id or a view of the wrong class makes the lookups throw, naming
 * the field from the description string.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabRemindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null here as a second call.
   */
  private NewTabRemindFragment target;
  /**
   * Kept only so unbind can remove the click listener; the other view_ fields serve the same
   * purpose.
   */
  private View view_tv_start_time;
  private View view_tv_end_time;
  private View view_tv_type;
  private View view_tv_remind_state;
  private View view_iv_qingchu;
  private View view_tv_add;

  public NewTabRemindFragment_ViewBinding(final NewTabRemindFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the view is needed both for the cast into the field
    // and for attaching the listener.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view_tv_start_time = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so onViewClicked runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view_tv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view_tv_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_state, "field 'tvRemindState' and method 'onViewClicked'");
    target.tvRemindState = Utils.castView(view, R.id.tv_remind_state, "field 'tvRemindState'", TextView.class);
    view_tv_remind_state = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field and the other views bound with findRequiredViewAsType get no listener, so
    // they have no view_ field.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view_iv_qingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view_tv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabRemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvType = null;
    target.tvRemindState = null;
    target.clearSerach = null;
    target.ivQingchu = null;
    target.layoutAccess1 = null;
    target.layoutAccessTis = null;
    target.tvAdd = null;

    // Listeners are removed because each anonymous listener captures the fragment; left in place,
    // they would keep the fragment reachable from its views.
    view_tv_start_time.setOnClickListener(null);
    view_tv_start_time = null;
    view_tv_end_time.setOnClickListener(null);
    view_tv_end_time = null;
    view_tv_type.setOnClickListener(null);
    view_tv_type = null;
    view_tv_remind_state.setOnClickListener(null);
    view_tv_remind_state = null;
    view_iv_qingchu.setOnClickListener(null);
    view_iv_qingchu = null;
    view_tv_add.setOnClickListener(null);
    view_tv_add = null;
  }
}
