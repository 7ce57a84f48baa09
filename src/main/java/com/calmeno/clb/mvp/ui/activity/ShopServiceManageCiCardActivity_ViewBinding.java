/*
 * Binds a ShopServiceManageCiCardActivity to the views under a root view. Nine ids are looked up,
 * cast and stored on the activity's fields. nav_back, nav_right, iv_qr_code and tv_add each also
 * get a debouncing click listener that forwards to onViewClicked. A missing or wrongly typed view
 * throws during construction. unbind runs at most once: it nulls those fields, detaches the four
 * listeners and clears its own references.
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopServiceManageCiCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private ShopServiceManageCiCardActivity target;

  /**
   * Kept only so unbind can remove the nav_back listener; the following three fields serve
   * nav_right, iv_qr_code and tv_add the same way.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131298115;

  private View view2131300825;

  public ShopServiceManageCiCardActivity_ViewBinding(ShopServiceManageCiCardActivity target) {
    // Searches from the window's decor view, so each id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopServiceManageCiCardActivity_ViewBinding(final ShopServiceManageCiCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method that need this id, and it appears
    // in the error when the id is absent.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // Repeat clicks arriving in quick succession are filtered by the debouncing base class before
    // onViewClicked runs.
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
    // tv_add is wired here although initData hides it, so its clicks reach onViewClicked only
    // while it is visible.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopServiceManageCiCardActivity target = this.target;
    // A second unbind throws here instead of touching the views again.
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

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // listener objects.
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
