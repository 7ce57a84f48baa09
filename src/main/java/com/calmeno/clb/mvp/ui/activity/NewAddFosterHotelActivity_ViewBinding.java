/*
 * Wires the views of the foster-hotel entry screen into the activity's fields and removes them
 * again. The constructor looks up each view by id under one root and casts it to the field's type.
 * For seven text views it also keeps the view in a field of its own and attaches a listener that
 * forwards clicks to the activity's single onViewClicked. unbind may run only once; it clears the
 * activity's fields and those seven listeners.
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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class NewAddFosterHotelActivity_ViewBinding implements Unbinder {
  private NewAddFosterHotelActivity target;

  /**
   * Each of these seven fields keeps a clickable view so unbind can still detach its listener
   * after the activity's own field for it has been nulled.
   */
  private View sexView;

  private View startTimeView;

  private View endTimeView;

  private View paymentView;

  private View salesmanView;

  private View fosterWayView;

  private View petView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window content; the
   * content view must already be set, or the required lookups below throw.
   */
  public NewAddFosterHotelActivity_ViewBinding(NewAddFosterHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddFosterHotelActivity_ViewBinding(final NewAddFosterHotelActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result before the cast, so the same
    // instance can be stored in a field and given a listener.
    View view;
    // Each required lookup throws if the id is absent under source or the view has a different
    // type; the quoted text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.clearAge = Utils.findRequiredViewAsType(source, R.id.clear_age, "field 'clearAge'", NewClearEditText.class);
    target.clearHrcolor = Utils.findRequiredViewAsType(source, R.id.clear_hrcolor, "field 'clearHrcolor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.clearDeposit = Utils.findRequiredViewAsType(source, R.id.clear_deposit, "field 'clearDeposit'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearBreed = Utils.findRequiredViewAsType(source, R.id.clear_breed, "field 'clearBreed'", NewClearEditText.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    // All seven clickable views call the same onViewClicked, so the activity must tell them apart
    // by the clicked view, for example by its id. The debouncing listener drops a click that
    // arrives while an earlier one is still being handled.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'onViewClicked'");
    target.tvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    salesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foster_way, "field 'tvFosterWay' and method 'onViewClicked'");
    target.tvFosterWay = Utils.castView(view, R.id.tv_foster_way, "field 'tvFosterWay'", TextView.class);
    fosterWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    petView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbMember = Utils.findRequiredViewAsType(source, R.id.cb_member, "field 'cbMember'", CheckBox.class);
    target.cbGrain = Utils.findRequiredViewAsType(source, R.id.cb_grain, "field 'cbGrain'", CheckBox.class);
    target.cbPrintAgreement = Utils.findRequiredViewAsType(source, R.id.cb_print_agreement, "field 'cbPrintAgreement'", CheckBox.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    // These two are stored as plain View, so no type cast is checked for them.
    target.viewLineNickname = Utils.findRequiredView(source, R.id.view_line_nickname, "field 'viewLineNickname'");
    target.viewLinePet = Utils.findRequiredView(source, R.id.view_line_pet, "field 'viewLinePet'");
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is set to null.
    NewAddFosterHotelActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the activity drop its references to the view tree.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.clearNickname = null;
    target.clearAge = null;
    target.clearHrcolor = null;
    target.clearWeight = null;
    target.clearDeposit = null;
    target.clearNote = null;
    target.clearBreed = null;
    target.tvVariety = null;
    target.tvSex = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayment = null;
    target.tvSalesman = null;
    target.tvFosterWay = null;
    target.tvPet = null;
    target.cbMember = null;
    target.cbGrain = null;
    target.cbPrintAgreement = null;
    target.rlDeposit = null;
    target.rlPayment = null;
    target.rlPrint = null;
    target.rlSousuo = null;
    target.viewLineNickname = null;
    target.viewLinePet = null;
    target.tvPrint = null;

    // Each listener captured the activity as target. Without removing them, a view that outlives
    // the screen could keep the activity in memory.
    sexView.setOnClickListener(null);
    sexView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    salesmanView.setOnClickListener(null);
    salesmanView = null;
    fosterWayView.setOnClickListener(null);
    fosterWayView = null;
    petView.setOnClickListener(null);
    petView = null;
  }
}
