/*
 * Connects MessageItemUserActivity to its layout. The constructor looks up the title,
 * swipe-refresh and recycler views by id, stores them in the activity's fields, and routes clicks
 * on the back view to the activity's click method through a debouncing listener. The
 * single-argument constructor searches from the window's decor view. unbind may run only once; it
 * nulls the fields and detaches the click listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;

public class MessageItemUserActivity_ViewBinding implements Unbinder {
  private MessageItemUserActivity target;

  private View view7f090a3d;

  public MessageItemUserActivity_ViewBinding(MessageItemUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageItemUserActivity_ViewBinding(final MessageItemUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong type, and names the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.messageitem_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messageitem_recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    // The back view is kept so unbind can remove its listener.
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageItemUserActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
  }
}
