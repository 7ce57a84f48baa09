/*
 * Attaches the views of a list fragment's layout to its fields and connects five click sources to
 * the fragment's one onViewClicked. The navigation back and right buttons, the filter label, the
 * QR code image and the add label are each looked up once, cast into their field, and given a
 * debouncing listener. Each of these views is also kept in a private field so unbind can remove
 * its listener. The remaining views, including the list, the refresh layout, the search box and
 * the side drawer with its filter controls, are bound as fields only. Lookups are required, so a
 * missing id or a wrong type throws while the binding is being built.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewGiftGoodsListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private NewGiftGoodsListFragment target;

  /**
   * Each of the five views below mirrors a clickable field so its listener can be detached in
   * unbind, even after the fragment's field is nulled.
   */
  private View view7f0a04f9;

  private View view7f0a08dd;

  private View view7f0a05c2;

  private View view7f0a06f5;

  private View view7f0a0d1b;

  /**
   * The source must be the root of the inflated layout and contain every id used here, or
   * construction throws before all fields are set.
   */
  public NewGiftGoodsListFragment_ViewBinding(final NewGiftGoodsListFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same order: find it as a View, cast it into the field,
    // remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f0a04f9 = view;
    // Every click listener forwards the tapped view unchanged, so onViewClicked has to branch on
    // that view's id to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f0a08dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0a05c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f0a06f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener; refreshing is left to the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0a0d1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // The plain DrawerLayout type is checked at the cast, so the layout must use a compatible
    // class for drawerLayout or binding throws.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    // A second RecyclerView, inside the drawer, separate from the main list bound to recyclerview.
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewGiftGoodsListFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are nulled so the fragment no longer references views of a destroyed
    // view hierarchy.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.ivQrCode = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlGys = null;
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Listeners are removed before each remembered view is released, so none of the views keeps a
    // listener that captures the fragment.
    view7f0a04f9.setOnClickListener(null);
    view7f0a04f9 = null;
    view7f0a08dd.setOnClickListener(null);
    view7f0a08dd = null;
    view7f0a05c2.setOnClickListener(null);
    view7f0a05c2 = null;
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a0d1b.setOnClickListener(null);
    view7f0a0d1b = null;
  }
}
