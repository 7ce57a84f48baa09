/*
 * Connects the activity's view fields to the views in its layout. It also sends clicks on the
 * back, filter, reset and confirm views to the single onViewClicked handler, which chooses the
 * action by view id. The constructor looks up each required view and fills its field; unbind
 * reverses this by clearing the fields and removing the click listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeituanOrderManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MeituanOrderManageActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after clearing the
   * fields.
   */
  private View navBackClickView;
  private View navRightClickView;
  private View tvResetEndClickView;
  private View tvConfirmEndClickView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found.
   */
  public MeituanOrderManageActivity_ViewBinding(MeituanOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanOrderManageActivity_ViewBinding(final MeituanOrderManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method, when the id is
    // missing from the layout. castView also fails when the view has another type, so a layout
    // change that drops or retypes a bound id fails at bind time.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // in progress, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks only need a typed lookup.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    target.tvRightClass = Utils.findRequiredViewAsType(source, R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    tvResetEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm and reset sit inside the drawer; like back and filter, they call the same handler.
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    tvConfirmEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  /**
   * Throws if called a second time. It clears every view field, then detaches and drops the four
   * click views, so the activity no longer refers to the views or gets clicks from them.
   */
  @Override
  public void unbind() {
    MeituanOrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llContent = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.tvRightClass = null;
    target.rlClass = null;
    target.tvRightFlowlayoutClass = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;

    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    tvResetEndClickView.setOnClickListener(null);
    tvResetEndClickView = null;
    tvConfirmEndClickView.setOnClickListener(null);
    tvConfirmEndClickView = null;
  }
}
