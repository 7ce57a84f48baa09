/*
 * Looks up fourteen views of XiaoYeUpDateActivity by id and stores them in its fields without
 * adding any click listeners. unbind nulls all fourteen and refuses a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class XiaoYeUpDateActivity_ViewBinding implements Unbinder {
  private XiaoYeUpDateActivity target;

  /**
   * Uses the activity window's decor view as the search root.
   */
  public XiaoYeUpDateActivity_ViewBinding(XiaoYeUpDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field if its id is missing under source
   * or the view has another class, so the layout must contain every id listed here.
   */
  public XiaoYeUpDateActivity_ViewBinding(XiaoYeUpDateActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back_img, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cedFaren = Utils.findRequiredViewAsType(source, R.id.ced_faren, "field 'cedFaren'", ClearEditText.class);
    target.cedPhone = Utils.findRequiredViewAsType(source, R.id.ced_phone, "field 'cedPhone'", ClearEditText.class);
    target.cedShenfenzheng = Utils.findRequiredViewAsType(source, R.id.ced_shenfenzheng, "field 'cedShenfenzheng'", ClearEditText.class);
    target.cedQiye = Utils.findRequiredViewAsType(source, R.id.ced_qiye, "field 'cedQiye'", ClearEditText.class);
    target.cedTongyi = Utils.findRequiredViewAsType(source, R.id.ced_tongyi, "field 'cedTongyi'", ClearEditText.class);
    // cedJingying is bound as a plain TextView, unlike the other ced fields, which are
    // ClearEditText.
    target.cedJingying = Utils.findRequiredViewAsType(source, R.id.ced_jingying, "field 'cedJingying'", TextView.class);
    target.cedXiangxi = Utils.findRequiredViewAsType(source, R.id.ced_xiangxi, "field 'cedXiangxi'", ClearEditText.class);
    // Three image views come next, then the submit text and the bottom layout; this binding gives
    // none of them a listener.
    target.ivZhengmian = Utils.findRequiredViewAsType(source, R.id.iv_zhengmian, "field 'ivZhengmian'", ImageView.class);
    target.ivFanmian = Utils.findRequiredViewAsType(source, R.id.iv_fanmian, "field 'ivFanmian'", ImageView.class);
    target.ivYingye = Utils.findRequiredViewAsType(source, R.id.iv_yingye, "field 'ivYingye'", ImageView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  /**
   * Clears target first so a repeated call fails at once, then drops every bound view so the
   * activity no longer holds them.
   */
  @Override
  public void unbind() {
    XiaoYeUpDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.cedFaren = null;
    target.cedPhone = null;
    target.cedShenfenzheng = null;
    target.cedQiye = null;
    target.cedTongyi = null;
    target.cedJingying = null;
    target.cedXiangxi = null;
    target.ivZhengmian = null;
    target.ivFanmian = null;
    target.ivYingye = null;
    target.tvTijiao = null;
    target.rlBottom = null;
  }
}
