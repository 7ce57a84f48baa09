/*
 * Fills and clears the four @BindView fields of StoreCouponAreaActivity for ButterKnife. The
 * one-argument constructor searches the activity's window decor view. Each lookup casts the found
 * view to the field's type, and the quoted field name labels the error raised when an id is
 * missing from the layout. unbind clears the target reference first, so a second call throws
 * IllegalStateException. It then nulls every field so the activity no longer holds the views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCouponAreaActivity_ViewBinding implements Unbinder {
  private StoreCouponAreaActivity target;

  @UiThread
  public StoreCouponAreaActivity_ViewBinding(StoreCouponAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCouponAreaActivity_ViewBinding(StoreCouponAreaActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCouponAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
