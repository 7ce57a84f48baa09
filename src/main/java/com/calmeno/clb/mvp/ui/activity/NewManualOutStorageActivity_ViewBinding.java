/*
 * Binds the manual stock-out screen's views into the activity's fields and routes clicks on five
 * views to the activity's onViewClicked. All lookups and listeners are set up in the constructor.
 * unbind clears the activity's view fields and detaches the same five listeners, and a second
 * unbind fails. Only the activity and the five clickable views are held between construction and
 * unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewManualOutStorageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the binding has already been released.
   */
  private NewManualOutStorageActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. Only tvType also appears as a
   * field on the activity.
   */
  private View tvTypeView;
  private View ivQrCodeView;
  private View tvFiltrateView;
  private View tvClearView;
  private View tvConfirmView;

  public NewManualOutStorageActivity_ViewBinding(NewManualOutStorageActivity target) {
    // Looks views up under the window's decor view, so the layout must already be inflated into
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewManualOutStorageActivity_ViewBinding(final NewManualOutStorageActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field if the id is missing or the
    // view's class differs. Every listed id must therefore exist in the layout used by this
    // activity.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // Found untyped first and cast afterwards, so the same view serves both as the tvType field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Quick repeated clicks are dropped by the debouncing listener before they reach
    // onViewClicked. The handler distinguishes sources by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);

    // These four views only receive click listeners and are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onViewClicked'");
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewManualOutStorageActivity target = this.target;
    // Any call after the first fails here, because target was set to null by that first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so any later activity code touching them gets null
    // references.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mMainLayout = null;
    target.tvSeleteBottom = null;
    target.tvType = null;
    target.tvBeizhu = null;

    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.cbRightPinpai = null;

    // Detaching the listeners removes the views' hold on the activity that each listener captured.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
