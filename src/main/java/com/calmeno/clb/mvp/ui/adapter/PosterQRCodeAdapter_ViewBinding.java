/*
 * Fills the four annotated view fields of a PosterQRCodeAdapter from a given root view, and
 * releases them again in unbind. The fields stay set from construction until the first unbind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class PosterQRCodeAdapter_ViewBinding implements Unbinder {
  private PosterQRCodeAdapter target;

  /**
   * Each lookup requires the id to exist in source with the given type. A missing or mismatched
   * view makes the ButterKnife helper throw, naming the field in the quoted text.
   */
  public PosterQRCodeAdapter_ViewBinding(PosterQRCodeAdapter target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  /**
   * The target is cleared before the fields are nulled, so a second call hits the null check and
   * throws instead of running twice.
   */
  @Override
  public void unbind() {
    PosterQRCodeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.iv = null;
    target.tvName = null;
    target.rlBg = null;
  }
}
