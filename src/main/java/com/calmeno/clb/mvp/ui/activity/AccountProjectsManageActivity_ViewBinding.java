/*
 * ButterKnife binding for AccountProjectsManageActivity. The constructor finds the back button,
 * title, list, refresh layout and add-bills button under the given root view and stores them in
 * the activity's fields. Clicks on the back and add-bills buttons are routed to onViewClicked.
 * unbind reverses this by nulling the fields and detaching both listeners, and it may run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountProjectsManageActivity_ViewBinding implements Unbinder {
  private AccountProjectsManageActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view7f090a3d;

  /**
   * Holds the add-bills button so unbind can detach its click listener.
   */
  private View view7f0901b8;

  @UiThread
  public AccountProjectsManageActivity_ViewBinding(AccountProjectsManageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProjectsManageActivity_ViewBinding(final AccountProjectsManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming this field and method, when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bills, "field 'btnAddBills' and method 'onViewClicked'");
    target.btnAddBills = Utils.castView(view, R.id.btn_add_bills, "field 'btnAddBills'", Button.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProjectsManageActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnAddBills = null;

    // Removing the listeners stops the detached views from calling back into the activity after
    // unbinding.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
