/*
 * Binds the NewPadMainActivity view fields by id with ButterKnife: the constructor looks up
 * thirteen views under a source view and stores each in its field, and unbind sets them all back
 * to null once. The one-argument constructor uses the activity window's decor view as that source.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPadMainActivity_ViewBinding implements Unbinder {
  private NewPadMainActivity target;

  public NewPadMainActivity_ViewBinding(NewPadMainActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found under
    // it; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewPadMainActivity_ViewBinding(NewPadMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has a different class; rbPersonalCenter is bound as an ImageView while the other rb fields
    // are RadioButtons.
    target.rbPersonalCenter = Utils.findRequiredViewAsType(source, R.id.rb_personal_center, "field 'rbPersonalCenter'", ImageView.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rbPro = Utils.findRequiredViewAsType(source, R.id.rb_pro, "field 'rbPro'", RadioButton.class);
    target.rbInventory = Utils.findRequiredViewAsType(source, R.id.rb_inventory, "field 'rbInventory'", RadioButton.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbNewRetail = Utils.findRequiredViewAsType(source, R.id.rb_new_retail, "field 'rbNewRetail'", RadioButton.class);
    target.rbStatistics = Utils.findRequiredViewAsType(source, R.id.rb_statistics, "field 'rbStatistics'", RadioButton.class);
    target.rbCenter = Utils.findRequiredViewAsType(source, R.id.rb_center, "field 'rbCenter'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tabs, "field 'radioGroup'", RadioGroup.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPadMainActivity target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released even while the activity object
    // stays reachable.
    target.rbPersonalCenter = null;
    target.rbBusiness = null;
    target.rbPro = null;
    target.rbInventory = null;
    target.rbMember = null;
    target.rbWechat = null;
    target.rbNewRetail = null;
    target.rbStatistics = null;
    target.rbCenter = null;
    target.radioGroup = null;
    target.llLeft = null;
    target.viewPager = null;
    target.tvTrial = null;
  }
}
