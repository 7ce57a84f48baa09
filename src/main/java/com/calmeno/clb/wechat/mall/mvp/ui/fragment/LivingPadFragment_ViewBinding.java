/*
 * Connects LivingPadFragment's annotated fields and click handler to views in an inflated layout.
 * The constructor looks up each required view by id and assigns it to the fragment. For the four
 * clickable views it installs a debouncing listener that forwards to onViewClick, and keeps those
 * views so unbind can detach the listeners. unbind clears the fragment fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivingPadFragment_ViewBinding implements Unbinder {
  private LivingPadFragment target;

  private View tvCategoryView;
  private View tvStatusView;
  private View tvSearchView;
  private View tvSyncLivingView;

  public LivingPadFragment_ViewBinding(final LivingPadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has a different type.
    target.etClearSearch = Utils.findRequiredViewAsType(source, R.id.et_clear_search, "field 'etClearSearch'", NewClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // tvCategory is both a bound field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClick'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvSearch and tvSyncLiving are click targets only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSyncLiving, "method 'onViewClick'");
    tvSyncLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivingPadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above.
    this.target = null;

    target.etClearSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.tvCategory = null;
    target.tvStatus = null;

    // Removing the listeners stops clicks from reaching the fragment once its view fields are
    // null.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSyncLivingView.setOnClickListener(null);
    tvSyncLivingView = null;
  }
}
