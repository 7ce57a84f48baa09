/*
 * Binds the views of the push settings screen to fields of a PushSettingActivity and later clears
 * them. The constructor looks up each view by resource id under a root view and assigns it to the
 * matching field, failing at once if a required view is absent or has the wrong type. unbind
 * reverses this by nulling every field the constructor set, and it may run only once per binding.
 * Binding must come before unbinding, because unbind works through the stored target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterward marks the binding as cleared.
   */
  private PushSettingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against an inflated view other than the
   * window.
   */
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is missing or the view has another
    // class; the quoted field name appears only in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
    target.navTvTitleRigth = Utils.findRequiredViewAsType(source, R.id.nav_tv_title_rigth, "field 'navTvTitleRigth'", TextView.class);
    // The settings options below follow one pattern of three views each: a label TextView, a
    // ToggleButton and a RelativeLayout.
    target.setRichang = Utils.findRequiredViewAsType(source, R.id.set_richang, "field 'setRichang'", TextView.class);
    target.tbSetRichang = Utils.findRequiredViewAsType(source, R.id.tb_set_richang, "field 'tbSetRichang'", ToggleButton.class);
    target.setRichangLayout = Utils.findRequiredViewAsType(source, R.id.set_richang_layout, "field 'setRichangLayout'", RelativeLayout.class);
    target.setJinhuoshangcheng = Utils.findRequiredViewAsType(source, R.id.set_jinhuoshangcheng, "field 'setJinhuoshangcheng'", TextView.class);
    target.tbSetJinhuoshangcheng = Utils.findRequiredViewAsType(source, R.id.tb_set_jinhuoshangcheng, "field 'tbSetJinhuoshangcheng'", ToggleButton.class);
    target.setJinhuoshangchengLayout = Utils.findRequiredViewAsType(source, R.id.set_jinhuoshangcheng_layout, "field 'setJinhuoshangchengLayout'", RelativeLayout.class);
    target.setYuyue = Utils.findRequiredViewAsType(source, R.id.set_yuyue, "field 'setYuyue'", TextView.class);
    target.tbSetYuyue = Utils.findRequiredViewAsType(source, R.id.tb_set_yuyue, "field 'tbSetYuyue'", ToggleButton.class);
    target.setYuyueLayout = Utils.findRequiredViewAsType(source, R.id.set_yuyue_layout, "field 'setYuyueLayout'", RelativeLayout.class);
    target.setTiaozhengTis = Utils.findRequiredViewAsType(source, R.id.set_tiaozheng_tis, "field 'setTiaozhengTis'", TextView.class);
    target.tbSetTiaozheng = Utils.findRequiredViewAsType(source, R.id.tb_set_tiaozheng, "field 'tbSetTiaozheng'", ToggleButton.class);
    target.setTiaozhengLayout = Utils.findRequiredViewAsType(source, R.id.set_tiaozheng_layout, "field 'setTiaozhengLayout'", RelativeLayout.class);
    target.setDingdanTis = Utils.findRequiredViewAsType(source, R.id.set_dingdan_tis, "field 'setDingdanTis'", TextView.class);
    target.tbSetDingdan = Utils.findRequiredViewAsType(source, R.id.tb_set_dingdan, "field 'tbSetDingdan'", ToggleButton.class);
    target.setDingdanLayout = Utils.findRequiredViewAsType(source, R.id.set_dingdan_layout, "field 'setDingdanLayout'", RelativeLayout.class);
    target.setBirthTis = Utils.findRequiredViewAsType(source, R.id.set_birth_tis, "field 'setBirthTis'", TextView.class);
    target.tbSetBirth = Utils.findRequiredViewAsType(source, R.id.tb_set_birth, "field 'tbSetBirth'", ToggleButton.class);
    target.setBirthLayout = Utils.findRequiredViewAsType(source, R.id.set_birth_layout, "field 'setBirthLayout'", RelativeLayout.class);
    target.setKucunTis = Utils.findRequiredViewAsType(source, R.id.set_kucun_tis, "field 'setKucunTis'", TextView.class);
    target.tbSetKucun = Utils.findRequiredViewAsType(source, R.id.tb_set_kucun, "field 'tbSetKucun'", ToggleButton.class);
    target.setKucunLayout = Utils.findRequiredViewAsType(source, R.id.set_kucun_layout, "field 'setKucunLayout'", RelativeLayout.class);
    target.setXiaochenxuTis = Utils.findRequiredViewAsType(source, R.id.set_xiaochenxu_tis, "field 'setXiaochenxuTis'", TextView.class);
    target.tbSetXiaochenxu = Utils.findRequiredViewAsType(source, R.id.tb_set_xiaochenxu, "field 'tbSetXiaochenxu'", ToggleButton.class);
    target.setXiaochenxuLayout = Utils.findRequiredViewAsType(source, R.id.set_xiaochenxu_layout, "field 'setXiaochenxuLayout'", RelativeLayout.class);
    target.setTixianTis = Utils.findRequiredViewAsType(source, R.id.set_tixian_tis, "field 'setTixianTis'", TextView.class);
    target.tbSetTixian = Utils.findRequiredViewAsType(source, R.id.tb_set_tixian, "field 'tbSetTixian'", ToggleButton.class);
    target.setTixianLayout = Utils.findRequiredViewAsType(source, R.id.set_tixian_layout, "field 'setTixianLayout'", RelativeLayout.class);
    // The last entries break that pattern: addGo is a TextView with no toggle, and the access row
    // has only a label and its layout.
    target.addGo = Utils.findRequiredViewAsType(source, R.id.add_go, "field 'addGo'", TextView.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the field can be cleared before the view fields are reset.
    PushSettingActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference drops the binding's hold on the activity.
    this.target = null;

    // Nulling every view field means the activity no longer keeps the view hierarchy alive through
    // them, and any of these fields read after this is null.
    target.navBack = null;
    target.navTvTitle = null;
    target.navTvTitleRigth = null;
    target.setRichang = null;
    target.tbSetRichang = null;
    target.setRichangLayout = null;
    target.setJinhuoshangcheng = null;
    target.tbSetJinhuoshangcheng = null;
    target.setJinhuoshangchengLayout = null;
    target.setYuyue = null;
    target.tbSetYuyue = null;
    target.setYuyueLayout = null;
    target.setTiaozhengTis = null;
    target.tbSetTiaozheng = null;
    target.setTiaozhengLayout = null;
    target.setDingdanTis = null;
    target.tbSetDingdan = null;
    target.setDingdanLayout = null;
    target.setBirthTis = null;
    target.tbSetBirth = null;
    target.setBirthLayout = null;
    target.setKucunTis = null;
    target.tbSetKucun = null;
    target.setKucunLayout = null;
    target.setXiaochenxuTis = null;
    target.tbSetXiaochenxu = null;
    target.setXiaochenxuLayout = null;
    target.setTixianTis = null;
    target.tbSetTixian = null;
    target.setTixianLayout = null;
    target.addGo = null;
    target.layoutAccessTis = null;
    target.layoutAccess = null;
  }
}
