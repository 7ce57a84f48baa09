/*
 * Looks up the views of a ReservationServiceDetailActivity layout by resource id, assigns them to
 * the activity's fields, and sends clicks on fifteen of them to the activity's single
 * onViewClicked method. Those fifteen include the toolbar's back arrow and right text, the
 * order-status, service and date fields, the left, right, look and save buttons, the start and end
 * time fields, and tvBPush. The constructor performs every lookup and listener attachment in one
 * pass. It also keeps a separate field per clickable view, so unbind can detach the listeners
 * after it has nulled the activity's fields. unbind must follow construction exactly once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

public class ReservationServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which makes a second unbind call
   * throw.
   */
  private ReservationServiceDetailActivity target;

  /**
   * The fifteen click-view fields mirror the clickable views. They exist because unbind clears the
   * activity's fields before it removes listeners and still needs the views at that point.
   */
  private View navRightTextClickView;

  private View navBackClickView;

  private View mOrderStatusTvClickView;

  private View mMakeWayTvClickView;

  private View serviceClassifyTvClickView;

  private View serviceItemsTvClickView;

  private View executiveTvClickView;

  private View makeDateTvClickView;

  private View leftBtClickView;

  private View rightBtClickView;

  private View lookBtClickView;

  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  private View leftSaveClickView;

  private View tvBPushClickView;

  /**
   * Searches the window's decor view, so the content view must already be set when this runs, or
   * the required lookups fail.
   */
  public ReservationServiceDetailActivity_ViewBinding(ReservationServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it and calls back into
   * it.
   */
  public ReservationServiceDetailActivity_ViewBinding(
      final ReservationServiceDetailActivity target, View source) {
    this.target = target;

    // Shared temporary: each clickable view is found as a plain View, cast into its typed field,
    // saved in a click-view field, then given a listener.
    View view;
    // A missing id or a view of the wrong type makes this constructor throw, naming the field and
    // the handler in the error, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'nav_right_text' and method 'onViewClicked'");
    target.nav_right_text = Utils.castView(view, R.id.nav_right_text, "field 'nav_right_text'", TextView.class);
    navRightTextClickView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the current one
    // has been released on the main thread. A double tap on any of these views reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding routes here, so onViewClicked has to switch on the
        // id of p0 to know which was tapped.
        target.onViewClicked(p0);
      }
    });
    // mRootView is stored as a plain View, so this lookup checks only that the id exists, not the
    // view's type.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mOrderStatusTv, "field 'mOrderStatusTv' and method 'onViewClicked'");
    target.mOrderStatusTv = Utils.castView(view, R.id.mOrderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    mOrderStatusTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMakeWayTv, "field 'mMakeWayTv' and method 'onViewClicked'");
    target.mMakeWayTv = Utils.castView(view, R.id.mMakeWayTv, "field 'mMakeWayTv'", TextView.class);
    mMakeWayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which looks up and casts in one step and
    // attaches no listener.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", RecordNewTextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.serviceClassifyTv, "field 'serviceClassifyTv' and method 'onViewClicked'");
    target.serviceClassifyTv = Utils.castView(view, R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    serviceClassifyTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceItemsTv, "field 'serviceItemsTv' and method 'onViewClicked'");
    target.serviceItemsTv = Utils.castView(view, R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    serviceItemsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.executiveTv, "field 'executiveTv' and method 'onViewClicked'");
    target.executiveTv = Utils.castView(view, R.id.executiveTv, "field 'executiveTv'", TextView.class);
    executiveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.noteTv, "field 'noteTv'", TextView.class);
    target.togbtnDeposit = Utils.findRequiredViewAsType(source, R.id.togbtn_deposit, "field 'togbtnDeposit'", CheckBox.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
    target.togbtnDtd = Utils.findRequiredViewAsType(source, R.id.togbtn_dtd, "field 'togbtnDtd'", CheckBox.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPetBreed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tvPetBreed'", TextView.class);
    target.petAge = Utils.findRequiredViewAsType(source, R.id.petAge, "field 'petAge'", TextView.class);
    target.tvCoatColor = Utils.findRequiredViewAsType(source, R.id.tv_coat_color, "field 'tvCoatColor'", TextView.class);
    // clear_weight is cast to TextView here, so the activity field's declared type must stay
    // TextView or a supertype of it for this cast to succeed.
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", TextView.class);
    target.tvPetSterilization = Utils.findRequiredViewAsType(source, R.id.tv_pet_sterilization, "field 'tvPetSterilization'", TextView.class);
    target.petNameTv = Utils.findRequiredViewAsType(source, R.id.petNameTv, "field 'petNameTv'", TextView.class);
    // makeDateTv is clickable while the pet detail views around it are only looked up. Adding a
    // click to one of those views needs both the lookup and the listener pattern used here.
    view = Utils.findRequiredView(source, R.id.makeDateTv, "field 'makeDateTv' and method 'onViewClicked'");
    target.makeDateTv = Utils.castView(view, R.id.makeDateTv, "field 'makeDateTv'", TextView.class);
    makeDateTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPetSex = Utils.findRequiredViewAsType(source, R.id.tv_pet_sex, "field 'tvPetSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftBt, "field 'leftBt' and method 'onViewClicked'");
    target.leftBt = Utils.castView(view, R.id.leftBt, "field 'leftBt'", TextView.class);
    leftBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBt, "field 'rightBt' and method 'onViewClicked'");
    target.rightBt = Utils.castView(view, R.id.rightBt, "field 'rightBt'", TextView.class);
    rightBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookBt, "field 'lookBt' and method 'onViewClicked'");
    target.lookBt = Utils.castView(view, R.id.lookBt, "field 'lookBt'", TextView.class);
    lookBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time views get listeners, while their containers startTimeRl and endTimeRl
    // are only looked up. A tap on a container outside its text view therefore does not reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.startTimeRl, "field 'startTimeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.endTimeRl, "field 'endTimeRl'", RelativeLayout.class);
    target.tvAddressRl = Utils.findRequiredViewAsType(source, R.id.tv_address_rl, "field 'tvAddressRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.leftSave, "field 'leftSave' and method 'onViewClicked'");
    target.leftSave = Utils.castView(view, R.id.leftSave, "field 'leftSave'", TextView.class);
    leftSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b_push, "field 'tvBPush' and method 'onViewClicked'");
    // tvBPush is cast to the custom RecordNewTextView rather than TextView, so the layout's
    // tv_b_push element must be that widget or a subclass of it.
    target.tvBPush = Utils.castView(view, R.id.tv_b_push, "field 'tvBPush'", RecordNewTextView.class);
    tvBPushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // togbtnBPush is the last lookup and has no listener. Any change to its checked state has to
    // be read or observed by the activity itself.
    target.togbtnBPush = Utils.findRequiredViewAsType(source, R.id.togbtn_b_push, "field 'togbtnBPush'", CheckBox.class);
  }

  /**
   * Clears everything the constructor attached. The order matters: the activity fields are cleared
   * first, then the listeners, through this binding's own copies of the views.
   */
  @Override
  public void unbind() {
    ReservationServiceDetailActivity target = this.target;
    // Guards a repeat call. Without it, the second pass would call setOnClickListener on
    // click-view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null, so the activity keeps no view
    // references after unbind and must not read these fields until it is bound again.
    target.nav_right_text = null;
    target.mRootView = null;
    target.navBack = null;
    target.navTitle = null;
    target.mOrderStatusTv = null;
    target.mMakeWayTv = null;
    target.clearName = null;
    target.tvPhone = null;
    target.clearPhone = null;
    target.tvVariety = null;
    target.serviceClassifyTv = null;
    target.serviceItemsTv = null;
    target.executiveTv = null;
    target.noteTv = null;
    target.togbtnDeposit = null;
    target.depositTv = null;
    target.togbtnDtd = null;
    target.tvAddress = null;
    target.tvPetBreed = null;
    target.petAge = null;
    target.tvCoatColor = null;
    target.clearWeight = null;
    target.tvPetSterilization = null;
    target.petNameTv = null;
    target.makeDateTv = null;
    target.tvPetSex = null;
    target.leftBt = null;
    target.rightBt = null;
    target.lookBt = null;
    target.tvStartTime = null;
    target.startTimeRl = null;
    target.tvEndTime = null;
    target.endTimeRl = null;
    target.tvAddressRl = null;
    target.leftSave = null;
    target.tvBPush = null;
    target.togbtnBPush = null;

    // Removing each listener breaks the path from view to anonymous listener to activity, so a
    // view that outlives the binding no longer keeps the activity reachable.
    navRightTextClickView.setOnClickListener(null);
    navRightTextClickView = null;
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    mOrderStatusTvClickView.setOnClickListener(null);
    mOrderStatusTvClickView = null;
    mMakeWayTvClickView.setOnClickListener(null);
    mMakeWayTvClickView = null;
    serviceClassifyTvClickView.setOnClickListener(null);
    serviceClassifyTvClickView = null;
    serviceItemsTvClickView.setOnClickListener(null);
    serviceItemsTvClickView = null;
    executiveTvClickView.setOnClickListener(null);
    executiveTvClickView = null;
    makeDateTvClickView.setOnClickListener(null);
    makeDateTvClickView = null;
    leftBtClickView.setOnClickListener(null);
    leftBtClickView = null;
    rightBtClickView.setOnClickListener(null);
    rightBtClickView = null;
    lookBtClickView.setOnClickListener(null);
    lookBtClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    leftSaveClickView.setOnClickListener(null);
    leftSaveClickView = null;
    tvBPushClickView.setOnClickListener(null);
    tvBPushClickView = null;
  }
}
