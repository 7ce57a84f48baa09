/*
 * Wires the fragment's view fields and click handling to an inflated layout. The constructor finds
 * each view by ID in source, casts it and stores it on the fragment. It also routes clicks on
 * iv_qr_code, tv_shuaixuan, tv_add and tv_more to onViewClicked, and keeps those four views so
 * unbind can detach their listeners. unbind clears every stored reference and may run only once
 * per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberTabFragment_ViewBinding implements Unbinder {
  private NewMemberTabFragment target;

  private View ivQrCodeView;

  private View tvShuaixuanView;

  private View tvAddView;

  private View tvMoreView;

  /**
   * source is the root of the inflated layout. Each required lookup throws when its ID is missing
   * or has the wrong type, naming the field in the message.
   */
  public NewMemberTabFragment_ViewBinding(final NewMemberTabFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before calling the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    tvShuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get their fields set; no click listener is attached to them.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMemberTabFragment target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means any code that touches these views after unbind sees
    // null.
    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.tvMemberName = null;
    target.recyclerview = null;
    target.tvType = null;
    target.refreshLayout = null;
    target.layoutAccess = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvShuaixuanView.setOnClickListener(null);
    tvShuaixuanView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
