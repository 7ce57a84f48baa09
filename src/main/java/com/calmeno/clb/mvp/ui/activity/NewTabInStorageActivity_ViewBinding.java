/*
 * Connects NewTabInStorageActivity to its layout. The constructor looks up each view by id under a
 * root view, stores it in the activity's fields, and attaches click listeners that all forward to
 * the activity's single onViewClicked handler; unbind reverses this. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content must already be set before
 * binding. Views that carry listeners are also kept in this holder so unbind can detach them, and
 * unbind may run only once per binding.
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

public class NewTabInStorageActivity_ViewBinding implements Unbinder {
  private NewTabInStorageActivity target;

  /**
   * Kept apart from the activity's fields because tv_reset has no activity field, so this holder
   * is the only reference through which its listener can later be removed.
   */
  private View tvConfirmView;
  private View tvShuaixuanView;
  private View tvOutView;
  private View tvCleanView;
  private View tvTypeView;
  private View tvResetView;

  public NewTabInStorageActivity_ViewBinding(NewTabInStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabInStorageActivity_ViewBinding(final NewTabInStorageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is missing
    // from the layout or the view has another type, and the quoted field name appears in the error
    // message.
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
    // For clickable views the lookup and the cast are split, so the raw View can be both stored
    // for unbind and given a listener. The description names the handler, so a missing view
    // reports both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one. All six listeners call the same onViewClicked, which must tell them apart by the view
    // passed in.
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
    // tv_reset is bound only for its click; the activity has no field for it, so nothing is cast
    // here and unbind nulls no field for it.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabInStorageActivity target = this.target;
    // A second call fails here instead of touching views that are no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to the old view tree; any code
    // that reads these fields afterwards sees null.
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

    // Each anonymous listener holds the activity as its target, so listeners are removed from the
    // stored views to break that link.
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
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
