/*
 * Wires the title, list and refresh layout fields of ScheduleNumberSettingActivity to views in the
 * source hierarchy and sends back-button and add-row clicks to its onViewClicked. The two click
 * targets are held privately so unbind can remove their listeners. unbind nulls the fields and
 * listeners and throws if called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScheduleNumberSettingActivity_ViewBinding implements Unbinder {
  private ScheduleNumberSettingActivity target;

  private View view7f08024d;

  private View view7f080280;

  /**
   * Uses the window's decor view as the source, so setContentView must have run before this
   * constructor.
   */
  public ScheduleNumberSettingActivity_ViewBinding(ScheduleNumberSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleNumberSettingActivity_ViewBinding(final ScheduleNumberSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views with these types.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // nav_back and ll_add have no fields on the activity, so only their listeners are bound here
    // and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleNumberSettingActivity target = this.target;
    // A second unbind would otherwise hit the already nulled view references, so it fails here
    // with an explicit message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
  }
}
