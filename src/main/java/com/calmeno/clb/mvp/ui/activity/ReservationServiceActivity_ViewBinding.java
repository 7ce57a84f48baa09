/*
 * Looks up the views of a ReservationServiceActivity layout by resource id, stores each one in the
 * activity's fields, and sends clicks on five of them (start time, end time, back, add and filter)
 * to the activity's single onViewClicked method. The constructor does every lookup and listener
 * attachment up front. It also keeps its own reference to each clickable view, so that unbind can
 * still reach those views after it has cleared the activity's fields. unbind is meant to run once,
 * after construction. It drops the activity, nulls every field the constructor set, and then
 * removes the five click listeners.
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
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReservationServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ReservationServiceActivity target;

  /**
   * The five click-view fields copy the clickable views. unbind nulls the activity's own fields
   * first, so these copies are the only way it can still reach the views to detach their
   * listeners.
   */
  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  private View navBackClickView;

  private View tvAddClickView;

  private View tvFiltrateClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window.
   * setContentView must already have run; otherwise the required lookups below find nothing.
   */
  public ReservationServiceActivity_ViewBinding(ReservationServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it. source is the root under
   * which every id is looked up.
   */
  public ReservationServiceActivity_ViewBinding(final ReservationServiceActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity's typed
    // field, saved in this binding's own field, then given a listener.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // ButterKnife's required lookups throw when the id is absent or the view has the wrong type,
    // rather than leaving a null field. This text names both the field and the handler method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    // ButterKnife's debouncing listener ignores a further click that comes in before the current
    // one has been released on the main thread. A quick double tap therefore runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so onViewClicked has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'nav_back' and method 'onViewClicked'");
    target.nav_back = Utils.castView(view, R.id.nav_back, "field 'nav_back'", ImageView.class);
    navBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_filtrate_rs and the field tvFiltrate have different names. Renaming either one in
    // the layout or the activity has to keep this pairing.
    view = Utils.findRequiredView(source, R.id.tv_filtrate_rs, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate_rs, "field 'tvFiltrate'", TextView.class);
    tvFiltrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.cbRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.cb_right_zhuangtai, "field 'cbRightZhuangtai'", CheckBox.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.cbRightPinzhong = Utils.findRequiredViewAsType(source, R.id.cb_right_pinzhong, "field 'cbRightPinzhong'", CheckBox.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    target.tvRightFlowlayoutPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinzhong, "field 'tvRightFlowlayoutPinzhong'", TagFlowLayout.class);
    target.tvRightFlowlayoutDindan = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_dindan, "field 'tvRightFlowlayoutDindan'", TagFlowLayout.class);
    target.tvRightDindan = Utils.findRequiredViewAsType(source, R.id.tv_right_dindan, "field 'tvRightDindan'", TextView.class);
    target.cbRightDindan = Utils.findRequiredViewAsType(source, R.id.cb_right_dindan, "field 'cbRightDindan'", CheckBox.class);
    target.rlDindan = Utils.findRequiredViewAsType(source, R.id.rl_dindan, "field 'rlDindan'", RelativeLayout.class);
    target.tvRightFwtype = Utils.findRequiredViewAsType(source, R.id.tv_right_fwtype, "field 'tvRightFwtype'", TextView.class);
    target.cbRightFwtype = Utils.findRequiredViewAsType(source, R.id.cb_right_fwtype, "field 'cbRightFwtype'", CheckBox.class);
    target.rlFwtype = Utils.findRequiredViewAsType(source, R.id.rl_fwtype, "field 'rlFwtype'", RelativeLayout.class);
    target.tvRightFlowlayoutFwtype = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_fwtype, "field 'tvRightFlowlayoutFwtype'", TagFlowLayout.class);
  }

  /**
   * Releases every reference taken in the constructor so the view tree can be discarded while the
   * activity object lives on.
   */
  @Override
  public void unbind() {
    ReservationServiceActivity target = this.target;
    // A second call throws here. Without this check it would go on to call setOnClickListener on
    // click-view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled. After this the activity must not use
    // these fields until it is bound again.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.nav_back = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivQrCode = null;
    target.tvAdd = null;
    target.tvFiltrate = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rlSousuo = null;
    target.cbRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.cbRightPinzhong = null;
    target.rlPinzhong = null;
    target.tvRightFlowlayoutPinzhong = null;
    target.tvRightFlowlayoutDindan = null;
    target.tvRightDindan = null;
    target.cbRightDindan = null;
    target.rlDindan = null;
    target.tvRightFwtype = null;
    target.cbRightFwtype = null;
    target.rlFwtype = null;
    target.tvRightFlowlayoutFwtype = null;

    // Removing each listener breaks the link from view to listener to activity that the anonymous
    // listeners created.
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    tvFiltrateClickView.setOnClickListener(null);
    tvFiltrateClickView = null;
  }
}
