/*
 * Looks up every view the manual stock-in screen needs under one root view, stores those views in
 * the activity's fields, and sends clicks on five views to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring at once. unbind reverses that
 * work, and it may run only once per binding. Between the two calls, the binding holds only the
 * activity and the five clickable views.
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

/**
 * 手动入库
 */
public class NewManualInStorageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private NewManualInStorageActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. Apart from tvType,
   * none of them has a matching field on the activity.
   */
  private View tvTypeView;
  private View ivQrCodeView;
  private View tvFiltrateView;
  private View tvClearView;
  private View tvConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public NewManualInStorageActivity_ViewBinding(NewManualInStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewManualInStorageActivity_ViewBinding(final NewManualInStorageActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the quoted field if the id is absent
    // under source or the view has another class. A layout missing any of these ids therefore
    // stops binding at that point.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // tvType is both a field and a click source. It is found once without a type and then cast, so
    // the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener drops clicks that follow the previous one too quickly, so a fast
    // double tap reaches onViewClicked once. The activity tells click sources apart by the view it
    // receives.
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

    // The QR-code, filter, clear and confirm views are wired for clicks only and are never stored
    // on the activity.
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
    NewManualInStorageActivity target = this.target;
    // Because target is cleared before anything else, a repeated call fails at this check instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null, so activity code that runs later must not
    // use them.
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

    // Removing each listener drops the views' captured reference to the activity.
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
