/*
 * Binds MessageItem3Activity's views. The constructor looks up the title, the refresh layout and
 * the list by id in the source view and fails if any of them is missing or of the wrong type. It
 * also routes back-button taps to click through a debouncing listener. The one-argument form uses
 * the window's decor view as the source. unbind nulls those fields and the back-button listener,
 * and calling unbind twice throws IllegalStateException.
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

public class MessageItem3Activity_ViewBinding implements Unbinder {
  private MessageItem3Activity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View viewClick;

  public MessageItem3Activity_ViewBinding(MessageItem3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageItem3Activity_ViewBinding(final MessageItem3Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageItem3Activity target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
