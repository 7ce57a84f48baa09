/*
 * Binds the sales statement screen's views into the activity's fields and sends clicks on the
 * time, search and back views to one handler. The constructor finds each view by id under the
 * given root and casts it into the matching field. For the three clickable views it also keeps the
 * view and attaches a debouncing click listener. unbind clears the fields and detaches those
 * listeners, and can run only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesStatementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SalesStatementActivity target;

  /**
   * Kept so unbind can still detach the listener after the target's field has been nulled.
   */
  private View tvTime1View;

  private View tvSeachView;

  private View navBackView;

  public SalesStatementActivity_ViewBinding(SalesStatementActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatementActivity_ViewBinding(final SalesStatementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call this same handler, so the activity has to tell the views apart
        // by the view it is passed.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no click listener, so no reference to them is kept for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesStatementActivity target = this.target;
    // A repeated unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime1 = null;
    target.tvSeach = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.navBack = null;
    target.navTitle = null;

    // The listeners capture target, so they are removed from the views before the references are
    // dropped.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
