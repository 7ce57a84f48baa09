/*
 * Connects the GiveRecordActivity layout to the activity's fields and sends taps on the back
 * button, date field and search button to its onViewClicked method. Every lookup is required and
 * typed, so a missing id or a wrong widget class throws and names the field. The three clickable
 * views are kept so unbind can remove their listeners. unbind clears the target first, so a second
 * call throws IllegalStateException.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class GiveRecordActivity_ViewBinding implements Unbinder {
  private GiveRecordActivity target;

  private View navBackView;
  private View tvTime1View;
  private View tvSeachView;

  public GiveRecordActivity_ViewBinding(GiveRecordActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GiveRecordActivity_ViewBinding(final GiveRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener ignores any further click on debounced views until the main thread
    // handles its next message, so a double tap on search requests only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search box gets no listener: its text is read only when a request is built.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GiveRecordActivity target = this.target;
    // The target is cleared before the fields, so any later call fails here rather than touching
    // the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTime1 = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners breaks each view's link to the anonymous listener, which captures the
    // activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}
