/*
 * Connects the member-selection activity's view fields to views found by id under a root view and
 * sends clicks on five of them to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required and fails with a message naming the
 * field if the id is missing or the view has the wrong type. unbind reverses the binding: it nulls
 * the activity's fields, then removes the listeners from the five views it kept.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenbersSeleteListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second call is detected.
   */
  private NewMenbersSeleteListActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View navBackView;

  private View navRightView;

  private View tvFiltrateView;

  private View ivQrCodeView;

  private View tvAddView;

  @UiThread
  public NewMenbersSeleteListActivity_ViewBinding(NewMenbersSeleteListActivity target) {
    // Delegates to the two-argument constructor with the decor view, so ids are looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMenbersSeleteListActivity_ViewBinding(final NewMenbersSeleteListActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps, so the same View can be stored here,
    // given a listener and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling need only a single typed lookup.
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
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clearSerach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
    target.tvMemberRest = Utils.findRequiredViewAsType(source, R.id.tv_member_rest, "field 'tvMemberRest'", TextView.class);
    target.rlMemberSelete = Utils.findRequiredViewAsType(source, R.id.rl_member_selete, "field 'rlMemberSelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMenbersSeleteListActivity target = this.target;
    // A second call throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.tvMemberSave = null;
    target.tvMemberRest = null;
    target.rlMemberSelete = null;

    // Removing the listeners breaks the reference from each view back to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
