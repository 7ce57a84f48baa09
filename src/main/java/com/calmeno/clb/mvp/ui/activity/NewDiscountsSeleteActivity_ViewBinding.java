/*
 * Binds NewDiscountsSeleteActivity's layout views to its fields, with the same four views
 * (nav_back, nav_right, tv_channel, tv_state) sending clicks to onViewClicked. It also binds an
 * extra rlTop container. The constructor resolves and assigns every view, and unbind nulls those
 * fields and detaches listeners, throwing if called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewDiscountsSeleteActivity_ViewBinding implements Unbinder {
  private NewDiscountsSeleteActivity target;

  /**
   * This keeps its own reference to the clicked view so that unbind can remove the listener after
   * it nulls target.navBack. The three fields below do the same for their views.
   */
  private View navBackView;

  private View navRightView;

  private View tvChannelView;

  private View tvStateView;

  /**
   * The decor view is the root, so this constructor works only once the content view has been set.
   */
  public NewDiscountsSeleteActivity_ViewBinding(NewDiscountsSeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDiscountsSeleteActivity_ViewBinding(final NewDiscountsSeleteActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with IllegalStateException if nav_back is missing, and castView fails if
    // the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Repeated taps delivered before the previous click has been dispatched are ignored by
    // DebouncingOnClickListener.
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
    // rlTop is looked up last and only as a field. It gets no listener, so unbind clears it but
    // has nothing to detach.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewDiscountsSeleteActivity target = this.target;
    // The target is copied to a local before this.target is nulled, and a null here means unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvChannel = null;
    target.tvState = null;
    target.rlTop = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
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
