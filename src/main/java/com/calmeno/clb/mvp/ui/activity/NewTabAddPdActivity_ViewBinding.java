/*
 * Binds the NewTabAddPdActivity screen's views to the activity's fields: its lists, refresh
 * layout, drawer, totals, note field and buttons. Clicks on five views go to onViewClicked. Each
 * lookup searches the source view by id and throws, naming the field, if the view is missing or
 * has the wrong type. The five clicked views are kept here so that unbind, which may run only
 * once, can clear their listeners after nulling the thirteen activity fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabAddPdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NewTabAddPdActivity target;

  private View tvConfirmClickView;

  private View tvOutClickView;

  private View tvCleanClickView;

  private View tvQuryClickView;

  private View tvResetClickView;

  public NewTabAddPdActivity_ViewBinding(NewTabAddPdActivity target) {
    // Searches the activity's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddPdActivity_ViewBinding(final NewTabAddPdActivity target, View source) {
    this.target = target;

    View view;
    // nav_back is bound here as a TextView with no click handler. The layout's view with that id
    // must therefore be a TextView, or the cast fails at bind time.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.recyclerviewDrawer = Utils.findRequiredViewAsType(source, R.id.recyclerview_drawer, "field 'recyclerviewDrawer'", RecyclerView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", ClearEditText.class);
    // Every button sends its clicks to the same onViewClicked and passes the clicked view, so the
    // handler must branch on the view's id. Rapid repeat clicks are dropped by the debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_qury and tv_reset are looked up only to attach listeners. The activity has no field for
    // them, so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.tv_qury, "method 'onViewClicked'");
    tvQuryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabAddPdActivity target = this.target;
    // Throws on a repeated call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.recyclerviewDrawer = null;
    target.tvSumNumber = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvOut = null;
    target.tvClean = null;

    // Dropping the listeners releases the anonymous classes' hold on the activity.
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    tvOutClickView.setOnClickListener(null);
    tvOutClickView = null;
    tvCleanClickView.setOnClickListener(null);
    tvCleanClickView = null;
    tvQuryClickView.setOnClickListener(null);
    tvQuryClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
  }
}
