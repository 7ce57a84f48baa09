/*
 * Binds a SetProductRangeActivity to the views in its layout. The constructor looks up each view
 * by id, stores it in the activity's fields, and sends clicks on the back and add views to
 * onViewClicked. unbind undoes all of this and may run only once per binding.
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

public class SetProductRangeActivity_ViewBinding implements Unbinder {
  private SetProductRangeActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131298877;

  /**
   * Holds the add view for the same reason.
   */
  private View view2131300825;

  public SetProductRangeActivity_ViewBinding(SetProductRangeActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetProductRangeActivity_ViewBinding(final SetProductRangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // Both clickable views share onViewClicked, which has to tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetProductRangeActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
