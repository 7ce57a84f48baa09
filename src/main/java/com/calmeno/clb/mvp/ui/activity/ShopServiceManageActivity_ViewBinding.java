/*
 * Binds a ShopServiceManageActivity to views found under a root view. Each required id is looked
 * up, cast to its field type and stored on the activity. Four of those views (nav_back, nav_right,
 * iv_qr_code, tv_add) also get a debouncing click listener that forwards to the activity's
 * onViewClicked. The constructor must run after the activity's layout is set, because an id that
 * is missing or of the wrong type throws during lookup. unbind undoes all of this exactly once: it
 * nulls the activity's fields, detaches the four listeners and drops its own references.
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopServiceManageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared, so a second unbind throws.
   */
  private ShopServiceManageActivity target;

  /**
   * Kept so unbind can detach the click listener from the nav_back view; the next three view
   * fields do the same for nav_right, iv_qr_code and tv_add.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131298115;

  private View view2131300825;

  public ShopServiceManageActivity_ViewBinding(ShopServiceManageActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopServiceManageActivity_ViewBinding(final ShopServiceManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent, naming both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing base class filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recyclerview_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutAccessNew is bound only as a field, with no click listener.
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopServiceManageActivity target = this.target;
    // Guards against a double unbind, so the second call throws instead of touching views that may
    // already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.recyclerViewTag = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.layoutAccessNew = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener instances.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
