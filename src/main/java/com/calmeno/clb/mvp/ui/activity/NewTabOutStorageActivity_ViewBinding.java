/*
 * Binds the out-storage activity's layout views onto the activity's fields and sends clicks on six
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view and assigns the typed ones into the target. It keeps private references only
 * to the views that get a listener. Later, unbind nulls the target's fields and detaches those
 * listeners. Construction must come after the layout is inflated, and unbind can succeed only once
 * per instance.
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

public class NewTabOutStorageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewTabOutStorageActivity target;

  /**
   * Kept so that unbind can remove this view's listener. The other View fields below do the same
   * for their own ids.
   */
  private View tvConfirmView;

  private View tvShuaixuanView;

  private View tvOutView;

  private View tvCleanView;

  private View tvTypeView;

  private View resetView;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public NewTabOutStorageActivity_ViewBinding(NewTabOutStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabOutStorageActivity_ViewBinding(final NewTabOutStorageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field, stored
    // for unbind, then given a listener.
    View view;
    // Each required lookup throws if the id is absent or, when a type is given, if the view is not
    // of that class. A layout change that drops or retypes one of these ids therefore fails here
    // at binding time rather than later.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.recyclerviewDrawer = Utils.findRequiredViewAsType(source, R.id.recyclerview_drawer, "field 'recyclerviewDrawer'", RecyclerView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the views apart
    // by the view passed in, for example by its id. The debouncing base class suppresses rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    tvShuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reset only gets a listener and fills no target field, so the activity can reach it only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field and clearing it first means a second call sees null and throws instead of
    // running the cleanup again.
    NewTabOutStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the clickable ones.
    target.navBack = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.recyclerviewDrawer = null;
    target.tvSumNumber = null;
    target.tvSumMoney = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvShuaixuan = null;
    target.tvOut = null;
    target.tvClean = null;
    target.tvType = null;

    // Removes the listeners so these views no longer hold anonymous listeners that reference the
    // activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvShuaixuanView.setOnClickListener(null);
    tvShuaixuanView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
