/*
 * Connects InsureDetailActivity's @BindView fields to views in a root view, wires the
 * tv_look_detail click to onClickView, and undoes both on unbind. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one accepts any root. Each
 * lookup uses Butter Knife's required-view helpers, so a missing id or wrong view type fails while
 * binding, and the quoted field name appears in the error message. unbind nulls every bound field
 * and detaches the click listener.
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

public class InsureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private InsureDetailActivity target;

  /**
   * Kept separately so unbind can remove the listener after target.tvLookDetail has been nulled.
   */
  private View tvLookDetailView;

  @UiThread
  public InsureDetailActivity_ViewBinding(InsureDetailActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsureDetailActivity_ViewBinding(final InsureDetailActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The view is found first and cast afterwards because it serves both as the field value and as
    // the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onClickView'");
    target.tvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
    tvLookDetailView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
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

  @CallSuper
  @Override
  public void unbind() {
    InsureDetailActivity target = this.target;
    // A second unbind call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any repeated unbind fail fast, instead of
    // running again over fields that are already null.
    this.target = null;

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

    // Removing the listener releases its reference to the activity, which the anonymous listener
    // captured as target.
    tvLookDetailView.setOnClickListener(null);
    tvLookDetailView = null;
  }
}
