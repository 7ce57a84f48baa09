/*
 * Connects NewMemberIntegralActivity's fields to its layout: each view is looked up in the source
 * view (the window's decor view by default) and checked for the expected type. nav_back also gets
 * a debounced click listener that forwards to the activity's onViewClicked. unbind nulls every
 * field and removes that listener, and a second call throws.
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

public class NewMemberIntegralActivity_ViewBinding implements Unbinder {
  private NewMemberIntegralActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View navBackView;

  public NewMemberIntegralActivity_ViewBinding(NewMemberIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMemberIntegralActivity_ViewBinding(final NewMemberIntegralActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener passes the click on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMemberIntegralActivity target = this.target;
    // The target is nulled first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Without this, the back view would keep a listener that refers to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
