/*
 * Looks up the views of MemberCiCardDetailActivity's layout by resource id and stores each one in
 * a field of the activity. Clicks on nine of these views are sent to the single
 * target.onViewClicked method. The constructor does every lookup at once and throws if any
 * required view is missing or is of the wrong class. The binding keeps its own references to the
 * nine clickable views, so unbind can remove their listeners after it has nulled the activity's
 * fields. Bind once per view tree, then call unbind exactly once; a second call throws.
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
 * 会员次卡详情页的视图绑定
 */

public class MemberCiCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private MemberCiCardDetailActivity target;

  /**
   * This field and each View field below hold one view that was given a click listener. They are
   * kept here so unbind can remove the listener without going through the activity's fields.
   */
  private View view2131298877;

  private View view2131300603;

  private View view2131302132;

  private View view2131301184;

  private View view2131301095;

  private View view2131300601;

  private View view2131301193;

  private View view2131301151;

  private View view2131302348;

  /**
   * Searches the activity's whole window, starting at its decor view. It must therefore run after
   * the content view is set, or the required lookups throw.
   */
  public MemberCiCardDetailActivity_ViewBinding(MemberCiCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source. The description strings are used only in the exception
   * message, which names the field or method that needed the missing view.
   */
  public MemberCiCardDetailActivity_ViewBinding(final MemberCiCardDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, quoting the description
    // text, if it is of another class.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // All nine click listeners call the same onViewClicked, so that method must tell the views
    // apart, for example by id. The debouncing base class drops further clicks on any debounced
    // view until the main thread runs its re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one call.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131302132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view2131301184 = view;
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
    view2131301095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three check boxes get no listener from this binding, so their checked state is left to
    // the activity.
    target.cbSyy = Utils.findRequiredViewAsType(source, R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view2131300603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view2131300601 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, R.id.tv_pet, "field 'tvPet'", TextView.class);
    view2131301193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValidType = Utils.findRequiredViewAsType(source, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The field names here do not follow the ids: tvMemberXM is bound to tv_member_xiangmu, and
    // tvMemberGift is bound to tv_gift_count. Renaming either id in the layout needs the matching
    // change here.
    target.tvMemberXM = Utils.findRequiredViewAsType(source, R.id.tv_member_xiangmu, "field 'tvMemberXM'", TextView.class);
    target.tvMemberGift = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvMemberGift'", TextView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    // clearXiaofei is bound to the tv_xiaofei id and cast as a TextView, not a NewClearEditText,
    // and it also forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_xiaofei, "field 'clearXiaofei' and method 'onViewClicked'");
    target.clearXiaofei = Utils.castView(view, R.id.tv_xiaofei, "field 'clearXiaofei'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearCardPrice = Utils.findRequiredViewAsType(source, R.id.clear_card_price, "field 'clearCardPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131302348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvReturnCard gets a field only, so taps on it are not routed through this binding.
    target.tvReturnCard = Utils.findRequiredViewAsType(source, R.id.tv_return_card, "field 'tvReturnCard'", TextView.class);
  }

  /**
   * Call this once, after which this object no longer refers to the activity.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then finds null and throws IllegalStateException instead of clearing twice.
    MemberCiCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's hold on the views, and activity code that runs
    // after unbind sees null in every one of them.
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
    target.tvValidType = null;
    target.tvBegin = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.tvMemberXM = null;
    target.tvMemberGift = null;
    target.rlEnd = null;
    target.clearTimeDay = null;
    target.rlTimeDay = null;
    target.clearXiaofei = null;
    target.clearCardPrice = null;
    target.navRight = null;
    target.tvReturnCard = null;

    // Listeners are removed through the stored views, because the activity fields that pointed at
    // the same views are already null. Each reference is then dropped so the view tree can be
    // released.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131302132.setOnClickListener(null);
    view2131302132 = null;
    view2131301184.setOnClickListener(null);
    view2131301184 = null;
    view2131301095.setOnClickListener(null);
    view2131301095 = null;
    view2131300603.setOnClickListener(null);
    view2131300603 = null;
    view2131300601.setOnClickListener(null);
    view2131300601 = null;
    view2131301193.setOnClickListener(null);
    view2131301193 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131302348.setOnClickListener(null);
    view2131302348 = null;
  }
}
