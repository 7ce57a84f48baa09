/*
 * ButterKnife view binding for BasePrintSettingFragment. The constructor looks up each bound id in
 * the inflated view and assigns it to the matching field. unbind clears all of those fields and
 * the target, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class BasePrintSettingFragment_ViewBinding implements Unbinder {
  private BasePrintSettingFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent or the view has another
   * type, so the layout and the field types must agree.
   */
  public BasePrintSettingFragment_ViewBinding(BasePrintSettingFragment target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tbOut = Utils.findRequiredViewAsType(source, R.id.tb_out, "field 'tbOut'", ToggleButton.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.rlWailian = Utils.findRequiredViewAsType(source, R.id.rl_wailian, "field 'rlWailian'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasePrintSettingFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws. After unbind the
    // fragment's view fields are null, which is why the fragment null-checks tvState in callbacks
    // that can arrive later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvState = null;
    target.tbOut = null;
    target.tvConnect = null;
    target.rlWailian = null;
    target.rlTop = null;
  }
}
