/*
 * Connects the fragment's layout to its fields and click handler. The constructor looks up each
 * view by id in source, failing if a view is missing or of the wrong type, and gives three of them
 * debounced click listeners that forward to onViewClicked. unbind reverses this once by clearing
 * the fragment's fields and detaching the listeners, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberCardModelTabFragment_ViewBinding implements Unbinder {
  private NewMemberCardModelTabFragment target;

  /**
   * Kept so unbind can still reach these views and remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View tvShuaixuanView;
  private View tvAddView;
  private View tvMoreView;

  public NewMemberCardModelTabFragment_ViewBinding(final NewMemberCardModelTabFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view has a different
    // type.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    tvShuaixuanView = view;
    // Drops a click that follows too closely on an earlier one before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMemberCardModelTabFragment target = this.target;
    // target is nulled after the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;

    // Each listener refers to the fragment, so removing the listeners lets the views stop holding
    // it.
    tvShuaixuanView.setOnClickListener(null);
    tvShuaixuanView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
