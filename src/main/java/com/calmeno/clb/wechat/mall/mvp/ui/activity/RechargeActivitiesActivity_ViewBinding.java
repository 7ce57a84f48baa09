/*
 * Binds the recharge list screen's views into the activity's fields and sends clicks on the back
 * arrow and the add icon to onViewClick. Both clickable views are kept here so that unbind can
 * clear their listeners along with the activity fields. unbind can succeed only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeActivitiesActivity_ViewBinding implements Unbinder {
  private RechargeActivitiesActivity target;

  private View viewNavBack;

  private View viewAdd;

  public RechargeActivitiesActivity_ViewBinding(RechargeActivitiesActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivitiesActivity_ViewBinding(final RechargeActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // Debounced listener that filters rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The add icon gets no activity field, only the click handler, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivitiesActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
