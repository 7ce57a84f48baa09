/*
 * Connects a TopUpServiceFragment to its layout with ButterKnife and later releases it. The
 * constructor finds twelve views under the given root and writes them into the fragment's fields:
 * six text views, a circular image, three recycler views, a relative layout and a linear layout.
 * unbind nulls the same twelve fields and the stored target. Both methods must name the same
 * fields, so that every view bound here is released on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

public class TopUpServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private TopUpServiceFragment target;

  public TopUpServiceFragment_ViewBinding(TopUpServiceFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all twelve ids; a missing id or a view
    // of another class throws with the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.tvFendianNumber = Utils.findRequiredViewAsType(source, R.id.tv_fendian_number, "field 'tvFendianNumber'", TextView.class);
    target.rlFen = Utils.findRequiredViewAsType(source, R.id.rl_fen, "field 'rlFen'", RelativeLayout.class);
    target.tvDaoqi = Utils.findRequiredViewAsType(source, R.id.tv_daoqi, "field 'tvDaoqi'", TextView.class);
    target.tvXcx = Utils.findRequiredViewAsType(source, R.id.tv_xcx, "field 'tvXcx'", TextView.class);
    target.stickImg = Utils.findRequiredViewAsType(source, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.recyclerviewBanben = Utils.findRequiredViewAsType(source, R.id.recyclerview_banben, "field 'recyclerviewBanben'", RecyclerView.class);
    target.recyclerviewXcx = Utils.findRequiredViewAsType(source, R.id.recyclerview_xcx, "field 'recyclerviewXcx'", RecyclerView.class);
    target.recyclerviewSms = Utils.findRequiredViewAsType(source, R.id.recyclerview_sms, "field 'recyclerviewSms'", RecyclerView.class);
    target.ll_zhu = Utils.findRequiredViewAsType(source, R.id.ll_zhu, "field 'll_zhu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopUpServiceFragment target = this.target;
    // A repeated unbind is rejected with an exception instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds references to these views.
    target.tvName = null;
    target.tvSms = null;
    target.tvFendianNumber = null;
    target.rlFen = null;
    target.tvDaoqi = null;
    target.tvXcx = null;
    target.stickImg = null;
    target.tvLevel = null;
    target.recyclerviewBanben = null;
    target.recyclerviewXcx = null;
    target.recyclerviewSms = null;
    target.ll_zhu = null;
  }
}
