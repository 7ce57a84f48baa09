/*
 * Looks up the activity's views by resource id and stores each in the matching activity field.
 * Seven of those views also get click listeners that forward every click to the activity's one
 * onViewClicked handler. The constructor does all lookups in a single pass and keeps each
 * clickable view in its own field. That lets unbind later null the activity's 23 view fields and
 * detach all seven listeners. Binding needs an inflated layout, and a second unbind throws.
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
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

/**
 * Holds the activity only from construction until unbind; a null target is the marker that the
 * bindings were already cleared.
 */
public class AddMemberCiCardActivity_ViewBinding implements Unbinder {
  private AddMemberCiCardActivity target;

  /**
   * Each of these View fields keeps one clickable view so that unbind can still remove its
   * listener after the activity's own field for that view has been nulled.
   */
  private View view2131298877;

  private View view2131301664;

  private View view2131301913;

  private View view2131301681;

  private View view2131299545;

  private View view2131301254;

  private View view2131301259;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  public AddMemberCiCardActivity_ViewBinding(AddMemberCiCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
   * type, throws instead of leaving a null field. Lookups run top to bottom, so the first absent
   * id is the one reported, and any fields and listeners before it are already set.
   */
  public AddMemberCiCardActivity_ViewBinding(final AddMemberCiCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the field name if the class
    // does not match.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a rapid repeat tap is ignored rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; it is the only thing that tells the shared
        // handler which of the seven views fired.
        target.onViewClicked(p0);
      }
    });
    // A view with no click binding is found and type-checked in one call and is not kept here,
    // because unbind only has to null the activity field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The class check is against the project widget NewClearEditText, so a layout that uses a
    // plain EditText under this id would throw here.
    target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131301664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view2131301913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    view2131299545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three checkboxes get no listener in this class, so any reaction to their state has to be
    // wired elsewhere.
    target.cbSyy = Utils.findRequiredViewAsType(source, R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view2131301259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view2131301254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlLiving = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.clearGiftAmount = Utils.findRequiredViewAsType(source, R.id.clear_gift_amount, "field 'clearGiftAmount'", NewClearEditText.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    // tvPet is the last clickable view bound, and unbind also detaches its listener last.
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    view2131301681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup; once it succeeds, every field this class assigns on the
    // activity is non-null.
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMemberCiCardActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on holder
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all 23 bound views, including the seven clickable ones.
    target.navBack = null;
    target.navTitle = null;
    target.clearAmount = null;
    target.tvPayType = null;
    target.tvSalerId = null;
    target.clearNote = null;
    target.tvPrint = null;
    target.ivCardBg = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.rlModel = null;
    target.cbSyy = null;
    target.cbSms = null;
    target.cbWebchat = null;
    target.tvTime = null;
    target.tvGiftProduct = null;
    target.tvGiftLiving = null;
    target.rlProduct = null;
    target.rlLiving = null;
    target.clearGiftAmount = null;
    target.rlGift = null;
    target.tvPet = null;
    target.tvGiftCount = null;

    // Each anonymous listener captures the activity, so detaching it removes the path from the
    // view back to the activity; the holder field is then nulled as well.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131301664.setOnClickListener(null);
    view2131301664 = null;
    view2131301913.setOnClickListener(null);
    view2131301913 = null;
    view2131299545.setOnClickListener(null);
    view2131299545 = null;
    view2131301259.setOnClickListener(null);
    view2131301259 = null;
    view2131301254.setOnClickListener(null);
    view2131301254 = null;
    view2131301681.setOnClickListener(null);
    view2131301681 = null;
  }
}
