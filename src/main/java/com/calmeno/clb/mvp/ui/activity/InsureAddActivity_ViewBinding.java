/*
 * Binds the InsureAddActivity layout's views into the activity's fields and wires its clickable
 * views to onClickView. The constructor performs every lookup in a fixed order, throwing at the
 * first missing or mistyped id. unbind later reverses all of it by nulling the fields, detaching
 * each listener and dropping the kept click views. unbind must be called at most once, after the
 * constructor has completed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class InsureAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private InsureAddActivity target;

  /**
   * These fields exist only so unbind can reach each view that got a listener. action and
   * tv_look_detail are held nowhere else, because they have no activity field.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  private View ageClickView;

  private View verityClickView;

  private View fosterOrderClickView;

  private View petClickView;

  private View sexMaleClickView;

  private View sexFemaleClickView;

  private View actionClickView;

  private View lookDetailClickView;

  /**
   * Takes the decor view as the search root, which covers the whole window's content. It requires
   * setContentView to have run already, otherwise every required lookup fails.
   */
  public InsureAddActivity_ViewBinding(InsureAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureAddActivity_ViewBinding(final InsureAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an instance of the requested class, makes
    // findRequiredViewAsType throw IllegalStateException naming the quoted field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    // The view is needed both as a field value and as a listener host. It is fetched untyped, then
    // castView verifies the TextView type for the field.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickView'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // The listener holds the constructor's final target directly, so clearing this.target does not
    // release it. DebouncingOnClickListener drops repeat clicks until it re-enables on the main
    // thread, so a double tap invokes onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable ids share this single handler, which must branch on the tapped view's id.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClickView'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Field only, with no click handling.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClickView'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    ageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verity, "field 'tvVerity' and method 'onClickView'");
    target.tvVerity = Utils.castView(view, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    verityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foster_order, "field 'tvFosterOrder' and method 'onClickView'");
    target.tvFosterOrder = Utils.castView(view, R.id.tv_foster_order, "field 'tvFosterOrder'", TextView.class);
    fosterOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onClickView'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    petClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.clearBusinessName = Utils.findRequiredViewAsType(source, R.id.clear_business_name, "field 'clearBusinessName'", NewClearEditText.class);
    target.clearSocialCode = Utils.findRequiredViewAsType(source, R.id.clear_social_code, "field 'clearSocialCode'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearEmail = Utils.findRequiredViewAsType(source, R.id.clear_email, "field 'clearEmail'", NewClearEditText.class);
    target.cbVaccines = Utils.findRequiredViewAsType(source, R.id.cb_vaccines, "field 'cbVaccines'", CheckBox.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.clearAddress = Utils.findRequiredViewAsType(source, R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    // Typed as TextView while the surrounding fields use NewClearEditText, so the layout may place
    // any TextView subclass under this id.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex_male, "field 'tvSexMale' and method 'onClickView'");
    target.tvSexMale = Utils.castView(view, R.id.tv_sex_male, "field 'tvSexMale'", TextView.class);
    sexMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_female, "field 'tvSexFemale' and method 'onClickView'");
    target.tvSexFemale = Utils.castView(view, R.id.tv_sex_female, "field 'tvSexFemale'", TextView.class);
    sexFemaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Listener-only binding: no field receives this view, though a missing id still throws.
    view = Utils.findRequiredView(source, R.id.action, "method 'onClickView'");
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onClickView'");
    lookDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing starts, so a repeated unbind hits the check and throws.
    InsureAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments leave the activity holding no view from this layout.
    target.navTitle = null;
    target.tvPrivacyPolicy = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerview = null;
    target.tvAge = null;
    target.tvVerity = null;
    target.tvFosterOrder = null;
    target.tvPet = null;
    target.clearBusinessName = null;
    target.clearSocialCode = null;
    target.clearPhone = null;
    target.clearEmail = null;
    target.cbVaccines = null;
    target.cbAgreement = null;
    target.tvAdd = null;
    target.clearAddress = null;
    target.clearName = null;
    target.tvDay = null;
    target.clearWeight = null;
    target.tvSexMale = null;
    target.tvSexFemale = null;

    // Detaching the listeners is what frees the captured activity reference. All ten views are
    // non-null here, since a finished constructor assigned each of them.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    verityClickView.setOnClickListener(null);
    verityClickView = null;
    fosterOrderClickView.setOnClickListener(null);
    fosterOrderClickView = null;
    petClickView.setOnClickListener(null);
    petClickView = null;
    sexMaleClickView.setOnClickListener(null);
    sexMaleClickView = null;
    sexFemaleClickView.setOnClickListener(null);
    sexFemaleClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    lookDetailClickView.setOnClickListener(null);
    lookDetailClickView = null;
  }
}
