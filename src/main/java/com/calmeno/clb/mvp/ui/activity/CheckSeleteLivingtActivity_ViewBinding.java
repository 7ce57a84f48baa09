/*
 * Binds a CheckSeleteLivingtActivity's view fields and sends clicks on three of its views to the
 * activity's onViewClicked, then undoes both in unbind. The constructor finds each view by id
 * under the given root view and casts it to the field's type. It also keeps the three clicked
 * views in its own fields, because unbind clears the activity's fields before it removes their
 * listeners. unbind works once; a second call throws because target is already null.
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

public class CheckSeleteLivingtActivity_ViewBinding implements Unbinder {
  private CheckSeleteLivingtActivity target;

  private View navBackListenedView;
  private View tvAddListenedView;
  private View tvSeleteListenedView;

  public CheckSeleteLivingtActivity_ViewBinding(CheckSeleteLivingtActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckSeleteLivingtActivity_ViewBinding(final CheckSeleteLivingtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the description
    // string only appears in that error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Kept here as well as on the target so unbind can still reach the view after target.navBack
    // is nulled.
    navBackListenedView = view;
    // The debouncing listener ignores a rapid repeat tap instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    target.tvSelete = Utils.castView(view, R.id.tv_selete, "field 'tvSelete'", TextView.class);
    tvSeleteListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is used as it stands, with its trailing underscore.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rl'", RelativeLayout.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckSeleteLivingtActivity target = this.target;
    // Clearing target right after this check makes unbind single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.navRight = null;
    target.tvSelete = null;
    target.rl = null;
    target.rlButtom = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listener classes.
    navBackListenedView.setOnClickListener(null);
    navBackListenedView = null;
    tvAddListenedView.setOnClickListener(null);
    tvAddListenedView = null;
    tvSeleteListenedView.setOnClickListener(null);
    tvSeleteListenedView = null;
  }
}
