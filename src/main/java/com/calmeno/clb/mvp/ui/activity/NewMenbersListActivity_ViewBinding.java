/*
 * Finds the activity's views under a root view and stores them in its fields. The Utils lookups
 * throw when a required id is missing or has the wrong type. Six clickable views get a
 * DebouncingOnClickListener that forwards every click to onViewClicked. Those views are also kept
 * in fields so that unbind can detach their listeners. unbind clears every bound field and
 * listener and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenbersListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewMenbersListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other five view fields
   * serve the same purpose.
   */
  private View view7f090a3d;

  private View view7f090a4a;

  private View view7f09136c;

  private View view7f090743;

  private View view7f0911d9;

  private View view7f091643;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public NewMenbersListActivity_ViewBinding(NewMenbersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each error string names the field and method being bound, for the exception thrown when the
   * view cannot be found or cast.
   */
  public NewMenbersListActivity_ViewBinding(final NewMenbersListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f09136c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0911d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selete_shop, "field 'tvSeleteShop' and method 'onViewClicked'");
    target.tvSeleteShop = Utils.castView(view, R.id.tv_selete_shop, "field 'tvSeleteShop'", TextView.class);
    view7f091643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    NewMenbersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are released so the activity stops holding its views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.tvSeleteShop = null;
    target.rlSousuo = null;
    target.drawerLayout = null;

    // Removing each listener drops the click path back to the activity before the stored view is
    // released.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a4a.setOnClickListener(null);
    view7f090a4a = null;
    view7f09136c.setOnClickListener(null);
    view7f09136c = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f0911d9.setOnClickListener(null);
    view7f0911d9 = null;
    view7f091643.setOnClickListener(null);
    view7f091643 = null;
  }
}
