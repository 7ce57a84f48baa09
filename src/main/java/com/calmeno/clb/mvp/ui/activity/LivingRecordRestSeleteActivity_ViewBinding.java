/*
 * Binds the views of a LivingRecordRestSeleteActivity layout to that activity's fields, and routes
 * clicks on five of them to its single onViewClicked handler. Each id is looked up under a root
 * view, cast to the field's type and assigned to the target. The clickable views are also saved in
 * this object, so unbind can remove their listeners after the target's fields are nulled. Every
 * lookup is required, so an absent id makes construction throw. unbind works only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LivingRecordRestSeleteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind, so a repeated unbind can be detected and rejected.
   */
  private LivingRecordRestSeleteActivity target;

  /**
   * The clickable views are saved separately from the target's fields, because those fields are
   * cleared before unbind detaches the listeners.
   */
  private View navBackView;

  private View navRightView;

  private View ivQrCodeView;

  private View tvAddView;

  private View tvFiltrateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public LivingRecordRestSeleteActivity_ViewBinding(LivingRecordRestSeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners can capture it and forward clicks to it.
   */
  @UiThread
  public LivingRecordRestSeleteActivity_ViewBinding(final LivingRecordRestSeleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is first found as a plain View, so one reference can both be cast into
    // the field and kept for unbind. The message names the field and the handler, so a missing-id
    // error points at both.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing stops a burst of taps from calling onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views get no listener, so unbind only needs to null their fields.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.cbRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.cb_right_zhuangtai, "field 'cbRightZhuangtai'", CheckBox.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.cbRightPinzhong = Utils.findRequiredViewAsType(source, R.id.cb_right_pinzhong, "field 'cbRightPinzhong'", CheckBox.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    target.tvRightFlowlayoutPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinzhong, "field 'tvRightFlowlayoutPinzhong'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingRecordRestSeleteActivity target = this.target;
    // Throws on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.tvFiltrate = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rlSousuo = null;
    target.cbRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.cbRightPinzhong = null;
    target.rlPinzhong = null;
    target.tvRightFlowlayoutPinzhong = null;

    // The listeners are removed through the saved views, because the target's fields were nulled
    // above. This releases the listeners that hold the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
