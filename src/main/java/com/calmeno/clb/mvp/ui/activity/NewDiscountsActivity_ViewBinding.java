/*
 * Binds NewDiscountsActivity's layout views to the activity's fields and sends clicks on four of
 * them (nav_back, nav_right, tv_channel, tv_state) to its onViewClicked method. The constructor
 * finds each view by id under a root view, assigns it and attaches listeners. unbind reverses this
 * and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewDiscountsActivity_ViewBinding implements Unbinder {
  private NewDiscountsActivity target;

  /**
   * This is held apart from target.navBack so that unbind can still reach the view to remove its
   * listener after the target's fields are cleared. The same applies to the three fields below.
   */
  private View navBackView;

  private View navRightView;

  private View tvChannelView;

  private View tvStateView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or the required lookups below throw.
   */
  public NewDiscountsActivity_ViewBinding(NewDiscountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDiscountsActivity_ViewBinding(final NewDiscountsActivity target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException, with the quoted description, if the id is absent under
    // source. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tvChannel' and method 'onViewClicked'");
    target.tvChannel = Utils.castView(view, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    tvChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewDiscountsActivity target = this.target;
    // A second unbind reaches this throw, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvChannel = null;
    target.tvState = null;

    // Each listener captures target, so a view that kept one would keep the activity reachable
    // after unbinding.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvChannelView.setOnClickListener(null);
    tvChannelView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
