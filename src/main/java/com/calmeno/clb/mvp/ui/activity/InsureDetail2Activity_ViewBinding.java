/*
 * Connects InsureDetail2Activity's annotated fields to views in its layout and later undoes the
 * link. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it, and it wires tv_look_detail's click to onClickView. unbind clears every field and
 * the stored click view, so the activity no longer references them. Construction binds, and unbind
 * may run at most once afterward.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class InsureDetail2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private InsureDetail2Activity target;

  /**
   * Keeps the tv_look_detail view so unbind can remove its click listener.
   */
  private View view2131301458;

  @UiThread
  public InsureDetail2Activity_ViewBinding(InsureDetail2Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsureDetail2Activity_ViewBinding(final InsureDetail2Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing or the view has another type, quoting
    // the field name in the message. The layout and the field declarations must therefore agree.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // tv_look_detail is found once and reused for the field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onClickView'");
    target.tvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
    view2131301458 = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first one,
    // then forwards the click to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFosterOrder = Utils.findRequiredViewAsType(source, R.id.tv_foster_order, "field 'tvFosterOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPet = Utils.findRequiredViewAsType(source, R.id.tv_pet, "field 'tvPet'", TextView.class);
    target.tvVerity = Utils.findRequiredViewAsType(source, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.cbVaccines = Utils.findRequiredViewAsType(source, R.id.cb_vaccines, "field 'cbVaccines'", CheckBox.class);
    target.clearBusinessName = Utils.findRequiredViewAsType(source, R.id.clear_business_name, "field 'clearBusinessName'", NewClearEditText.class);
    target.clearSocialCode = Utils.findRequiredViewAsType(source, R.id.clear_social_code, "field 'clearSocialCode'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearEmail = Utils.findRequiredViewAsType(source, R.id.clear_email, "field 'clearEmail'", NewClearEditText.class);
    target.clearAddress = Utils.findRequiredViewAsType(source, R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.tvSexMale = Utils.findRequiredViewAsType(source, R.id.tv_sex_male, "field 'tvSexMale'", TextView.class);
    target.tvSexFemale = Utils.findRequiredViewAsType(source, R.id.tv_sex_female, "field 'tvSexFemale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsureDetail2Activity target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the activity held.
    target.navBack = null;
    target.navTitle = null;
    target.tvLookDetail = null;
    target.tvFosterOrder = null;
    target.tvName = null;
    target.tvPet = null;
    target.tvVerity = null;
    target.tvAge = null;
    target.recyclerview = null;
    target.ivPhoto = null;
    target.cbVaccines = null;
    target.clearBusinessName = null;
    target.clearSocialCode = null;
    target.clearPhone = null;
    target.clearEmail = null;
    target.clearAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDay = null;
    target.cbAgreement = null;
    target.tvPrivacyPolicy = null;
    target.tvAdd = null;
    target.clearWeight = null;
    target.tvSexMale = null;
    target.tvSexFemale = null;

    // Removing the listener drops the view's reference to the activity held through the click
    // handler.
    view2131301458.setOnClickListener(null);
    view2131301458 = null;
  }
}
