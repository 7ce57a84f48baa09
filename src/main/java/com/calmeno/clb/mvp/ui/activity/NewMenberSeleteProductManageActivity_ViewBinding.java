/*
 * Binds the product-selection screen's views into the activity: title bar, search field, refresh
 * layout and list, plus a side drawer with supplier filter controls. Four views (back, right title
 * action, filter and QR code) route clicks to onViewClicked. Those four are kept in their own
 * fields so unbind can detach their listeners. unbind nulls every bound field, and a second call
 * throws because target is already cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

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

public class NewMenberSeleteProductManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, after which this binding cannot be used again.
   */
  private NewMenberSeleteProductManageActivity target;

  /**
   * Back view, kept for listener removal in unbind.
   */
  private View view7f090a3d;

  /**
   * Right title view, kept for listener removal in unbind.
   */
  private View view7f090a4a;

  /**
   * Filter view, kept for listener removal in unbind.
   */
  private View view7f09136c;

  /**
   * QR code view, kept for listener removal in unbind.
   */
  private View view7f090743;

  public NewMenberSeleteProductManageActivity_ViewBinding(
      NewMenberSeleteProductManageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenberSeleteProductManageActivity_ViewBinding(
      final NewMenberSeleteProductManageActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the recharge screen, the back button here goes through onViewClicked, so the activity
    // decides what back does.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    // Debouncing drops a rapid repeat click so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, which tells them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing under source or the view has a different
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    // The field name and the id differ; only the id drives the lookup.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSearch'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    // Bound as a TagFlowLayout although the id starts with tv; the cast checks only the class.
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    // The reset and confirm views get no listener here, only a field.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMenberSeleteProductManageActivity target = this.target;
    // Makes unbind single-use; a second call fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.ivQrCode = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlGys = null;
    target.rlSearch = null;
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Listeners are removed because each one holds the activity and would keep it reachable
    // through its view.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a4a.setOnClickListener(null);
    view7f090a4a = null;
    view7f09136c.setOnClickListener(null);
    view7f09136c = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}
