/*
 * Binds the views of a LivingRecordActivity layout to the activity's fields, and sends clicks on
 * five of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view, casts the view to the field's type and stores it on the target. The five
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the target's fields are cleared. Every lookup is required, so a layout lacking any of
 * these ids makes binding throw. unbind may run only once per binding.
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

public class LivingRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private LivingRecordActivity target;

  /**
   * The clickable views are held here and not read back from the target, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View navBackView;

  private View navRightView;

  private View ivQrCodeView;

  private View tvAddView;

  private View tvFiltrateView;

  /**
   * Searches the window's decor view, so this form only works after the activity's content view
   * has been set; otherwise the required lookups throw.
   */
  @UiThread
  public LivingRecordActivity_ViewBinding(LivingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it and calls back into
   * it.
   */
  @UiThread
  public LivingRecordActivity_ViewBinding(final LivingRecordActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View first, so one reference can be cast into the
    // typed field and also saved for unbind. The description names both the field and the handler,
    // so an error message for a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // A debouncing listener suppresses rapid repeat taps, so a double tap does not run
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so the activity must branch on the clicked
        // view's id.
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
    // From here on the views are only assigned, with no listener, so unbind only has to null their
    // fields.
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
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingRecordActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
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
    target.layoutAccessNew = null;

    // The saved views are used here because the target's fields were just nulled. Removing the
    // listeners drops the anonymous objects that hold a reference to the activity.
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
