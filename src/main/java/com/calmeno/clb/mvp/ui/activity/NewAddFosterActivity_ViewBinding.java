/*
 * Links NewAddFosterActivity's fields to views in its layout. The constructor looks up every
 * required id inside the source view and casts it to the field's type. Six text views, for sex,
 * start time, end time, payment, salesman and pet, get debounced listeners that all call the same
 * onViewClicked, which must tell them apart by view id. unbind nulls every field and detaches
 * those six listeners, and it may run only once.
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

public class NewAddFosterActivity_ViewBinding implements Unbinder {
  private NewAddFosterActivity target;

  /**
   * Each of these six fields keeps one clickable view, in the order they are bound, so unbind can
   * remove its listener.
   */
  private View view7f09165f;

  private View view7f09169c;

  private View view7f091352;

  private View view7f091522;

  private View view7f09161b;

  private View view7f091531;

  /**
   * Uses the activity window's decor view as the root for all id lookups.
   */
  public NewAddFosterActivity_ViewBinding(NewAddFosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or any view of the wrong type, makes this constructor throw
   * before the later fields are set.
   */
  public NewAddFosterActivity_ViewBinding(final NewAddFosterActivity target, View source) {
    this.target = target;

    View view;
    // nav_back is bound here only as a field, with no click listener, unlike in the child category
    // screen.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.clearAge = Utils.findRequiredViewAsType(source, R.id.clear_age, "field 'clearAge'", NewClearEditText.class);
    target.clearHrcolor = Utils.findRequiredViewAsType(source, R.id.clear_hrcolor, "field 'clearHrcolor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    target.clearDeposit = Utils.findRequiredViewAsType(source, R.id.clear_deposit, "field 'clearDeposit'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearBreed = Utils.findRequiredViewAsType(source, R.id.clear_breed, "field 'clearBreed'", NewClearEditText.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    // Same pattern for each clickable view: find it, cast and store it, keep it for unbind, then
    // attach a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f09165f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start and end time views both go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f09169c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f091352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Payment and salesman views follow the same forwarding pattern.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view7f091522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'onViewClicked'");
    target.tvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    view7f09161b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pet view is the last of the six views that take a listener.
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    view7f091531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners: three check boxes, four
    // layout rows and a print label.
    target.cbMember = Utils.findRequiredViewAsType(source, R.id.cb_member, "field 'cbMember'", CheckBox.class);
    target.cbGrain = Utils.findRequiredViewAsType(source, R.id.cb_grain, "field 'cbGrain'", CheckBox.class);
    target.cbPrintAgreement = Utils.findRequiredViewAsType(source, R.id.cb_print_agreement, "field 'cbPrintAgreement'", CheckBox.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    // These two divider lines are bound as plain View, so no cast or type check is done.
    target.viewLineNickname = Utils.findRequiredView(source, R.id.view_line_nickname, "field 'viewLineNickname'");
    target.viewLinePet = Utils.findRequiredView(source, R.id.view_line_pet, "field 'viewLinePet'");
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddFosterActivity target = this.target;
    // A second unbind call throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.clearNickname = null;
    target.clearAge = null;
    target.clearHrcolor = null;
    target.clearWeight = null;
    target.clearPrice = null;
    target.clearDeposit = null;
    target.clearNote = null;
    target.clearBreed = null;
    target.tvVariety = null;
    target.tvSex = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayment = null;
    target.tvSalesman = null;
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

    // The listeners are removed after the fields are nulled, using the views kept at bind time,
    // not the cleared activity fields.
    view7f09165f.setOnClickListener(null);
    view7f09165f = null;
    view7f09169c.setOnClickListener(null);
    view7f09169c = null;
    view7f091352.setOnClickListener(null);
    view7f091352 = null;
    view7f091522.setOnClickListener(null);
    view7f091522 = null;
    view7f09161b.setOnClickListener(null);
    view7f09161b = null;
    view7f091531.setOnClickListener(null);
    view7f091531 = null;
  }
}
