/*
 * Connects AddHealthRecordActivity to its layout. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the activity. The five clickable views get a debouncing
 * listener that forwards to onViewClicked. A missing view or a wrong type fails with a message
 * naming the field. unbind reverses all of this and can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddHealthRecordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check rejects a second call.
   */
  private AddHealthRecordActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View view2131298877;

  private View view2131302179;

  private View view2131302097;

  private View view2131301972;

  private View view2131301545;

  /**
   * Looks views up in the window's decor view, so the content view must already be set.
   */
  public AddHealthRecordActivity_ViewBinding(AddHealthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHealthRecordActivity_ViewBinding(final AddHealthRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap opens one picker,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131302179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNumber = Utils.findRequiredViewAsType(source, R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131302097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ser_mid, "field 'tvSerMid' and method 'onViewClicked'");
    target.tvSerMid = Utils.castView(view, R.id.tv_ser_mid, "field 'tvSerMid'", TextView.class);
    view2131301972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131301545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddHealthRecordActivity target = this.target;
    // A second unbind throws here rather than failing later on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvType = null;
    target.clearNumber = null;
    target.tvTime = null;
    target.tvSerMid = null;
    target.clearNote = null;
    target.refreshLayout = null;
    target.tvPrint = null;
    target.tvName = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131302179.setOnClickListener(null);
    view2131302179 = null;
    view2131302097.setOnClickListener(null);
    view2131302097 = null;
    view2131301972.setOnClickListener(null);
    view2131301972 = null;
    view2131301545.setOnClickListener(null);
    view2131301545 = null;
  }
}
