/*
 * Binds the transfers activity's views to its fields and routes six clickable views to the
 * activity's single onViewClicked handler, then undoes all of it in unbind. The two-argument
 * constructor looks up each id under the given root and fails if a view is missing or of the wrong
 * type. It also keeps the clickable views in its own fields, so unbind can detach their listeners
 * after the activity's references are cleared. The one-argument constructor uses the activity's
 * window decor view as the root. Construction needs the layout to be inflated already, and unbind
 * may run only once.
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

public class NewTabAddTransfersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call fail.
   */
  private NewTabAddTransfersActivity target;

  /**
   * The clickable views are held here as well as in the activity so unbind can still reach them
   * after it nulls the activity's fields.
   */
  private View shuaixuanView;

  private View outView;

  private View cleanView;

  private View typeView;

  private View resetView;

  private View confirmView;

  public NewTabAddTransfersActivity_ViewBinding(NewTabAddTransfersActivity target) {
    // Searches the whole window, so every id below must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddTransfersActivity_ViewBinding(final NewTabAddTransfersActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted description is
    // used only in that error message.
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
    // This view needs both a field and a listener, so it is found once as a plain View and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops further clicks until the main thread moves on, so a fast
    // double tap reaches onViewClicked once; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    shuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset view gets only a click listener, with no activity field, so resetView is the only
    // reference kept to it.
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
    // Copied to a local before the field is cleared, so the nulling below still has the activity.
    NewTabAddTransfersActivity target = this.target;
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
    target.tvSumMoney = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvShuaixuan = null;
    target.tvOut = null;
    target.tvClean = null;
    target.tvType = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back at it.
    confirmView.setOnClickListener(null);
    confirmView = null;
    shuaixuanView.setOnClickListener(null);
    shuaixuanView = null;
    outView.setOnClickListener(null);
    outView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
