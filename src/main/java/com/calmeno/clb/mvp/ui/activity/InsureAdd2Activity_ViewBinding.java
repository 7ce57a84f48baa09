/*
 * Connects the views of an InsureAdd2Activity layout to the activity's fields and its click
 * handler, and later undoes that. The constructor looks up each id under a root view, checks its
 * type and writes it into a target field. For clickable ids it also installs a debouncing listener
 * that forwards to target.onClickView. The clicked views are kept in this object's own fields, so
 * that unbind, which may run only once, can detach every listener and null out every field it set.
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

public class InsureAdd2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private InsureAdd2Activity target;

  /**
   * The click-view fields hold the views that received a listener, kept only so unbind can remove
   * those listeners. For action and tv_look_detail they are the only references, since those ids
   * have no target field.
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
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found. The layout must already be set, or the required lookups below fail.
   */
  public InsureAdd2Activity_ViewBinding(InsureAdd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureAdd2Activity_ViewBinding(final InsureAdd2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view is not of the given class, so binding stops at the first such id.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    // Looked up as a plain View first because the same view serves both the tvStartTime field and
    // a listener; castView then checks its type for the field alone.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickView'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // The anonymous listener captures the final parameter target, not this.target, so it keeps the
    // activity reachable until unbind removes it. DebouncingOnClickListener also ignores further
    // clicks until it re-enables itself on the main thread, so a quick double tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable id routes to this one method, which gets the tapped view and has to tell
        // the ids apart itself.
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
    // Bound for reading only; no listener is attached.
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
    // Checked only as a TextView, unlike the neighbouring fields cast to NewClearEditText, so any
    // TextView subclass in the layout satisfies it.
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
    // Only a listener is bound here, so the description names just the method; a missing id still
    // throws.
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
    // Copying to a local and nulling the field before any other work makes a second unbind throw
    // instead of clearing twice.
    InsureAdd2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to any view from this layout.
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

    // Removing each listener releases the captured target; nulling this.target alone would leave
    // every listener pointing at the activity. None of these views can be null here, because the
    // constructor either assigned all ten or threw.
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
