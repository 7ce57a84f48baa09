/*
 * Binds NewFosterAddConsumeActivity's layout. Fifteen views, including a drawer, a tag flow layout
 * and a checkbox, are found by id and stored in the activity's fields. Four more views
 * (iv_qr_code, tv_filtrate, tv_clear, tv_next) get only a debouncing listener that forwards to
 * onViewClicked. unbind nulls the fields, detaches the four listeners and throws if the bindings
 * were already cleared.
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

public class NewFosterAddConsumeActivity_ViewBinding implements Unbinder {
  private NewFosterAddConsumeActivity target;

  /**
   * The four listener-only views have no field on the activity, so these references are the only
   * way unbind can reach them to detach listeners.
   */
  private View ivQrCodeView;

  private View tvFiltrateView;

  private View tvClearView;

  private View tvNextView;

  /**
   * This uses the window's decor view as root, which requires the content view to be set first.
   */
  public NewFosterAddConsumeActivity_ViewBinding(NewFosterAddConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddConsumeActivity_ViewBinding(final NewFosterAddConsumeActivity target,
      View source) {
    this.target = target;

    // view is reused only for the four listener-only lookups further down. The field lookups cast
    // directly.
    View view;
    // Unlike the discount screens, nav_back here is stored as a field only and gets no listener
    // from this class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // The cast check applies to the app's own widget types too, so a view at this id that is not a
    // CustomDrawerLayout throws here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
    // The description names only the method because no field receives this view. A missing id
    // still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
    ivQrCodeView = view;
    // The debouncing listener collapses a fast double tap into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onViewClicked'");
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterAddConsumeActivity target = this.target;
    // The null check stops a second unbind, since the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fifteen assignments mirror the fifteen in the constructor, so a field added there must
    // also be cleared here.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mMainLayout = null;
    target.tvSeleteBottom = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.cbRightPinpai = null;

    // The listeners are removed through the saved references, because the activity holds none for
    // these four views. Removing them stops each view from retaining the activity.
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
