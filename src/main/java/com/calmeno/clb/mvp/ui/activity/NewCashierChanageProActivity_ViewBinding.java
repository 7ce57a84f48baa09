/*
 * Binds thirteen view fields of NewCashierChanageProActivity by id, including a
 * SelectableRoundedImageView, two RecyclerViews and a SmartRefreshLayout, and sets no click
 * listeners. unbind clears all of them and rejects a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierChanageProActivity_ViewBinding implements Unbinder {
  private NewCashierChanageProActivity target;

  /**
   * The single-argument form searches from the window's decor view, so a content view must already
   * be in place.
   */
  public NewCashierChanageProActivity_ViewBinding(NewCashierChanageProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCashierChanageProActivity_ViewBinding(NewCashierChanageProActivity target,
      View source) {
    this.target = target;

    // Every lookup is required and type-checked; a layout that lacks any of these ids, or holds
    // another view class under one, stops binding with an exception.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    // The field and the id are spelled differently here (tvComfirm and tv_confim); search by the
    // id when tracing this view in layouts.
    target.tvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_confim, "field 'tvComfirm'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewFoster = Utils.findRequiredViewAsType(source, R.id.recyclerview_foster, "field 'recyclerviewFoster'", RecyclerView.class);
    target.llFoster = Utils.findRequiredViewAsType(source, R.id.ll_foster, "field 'llFoster'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes unbind one-shot: a repeated call throws
    // IllegalStateException.
    NewCashierChanageProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.iv = null;
    target.tvName = null;
    target.tvMember = null;
    target.tvType = null;
    target.tvZong = null;
    target.tvComfirm = null;
    target.recyclerview = null;
    target.recyclerviewFoster = null;
    target.llFoster = null;
    target.refreshLayout = null;
  }
}
