/*
 * Connects the views of MemberCardDetailsActivity's layout to the activity's fields and sends taps
 * on the clickable ones to the activity. The constructor looks up each required view by id under a
 * source view and casts it to the widget type the field expects. For the 19 views that also take
 * clicks, it keeps the view in a private field and attaches a listener that calls
 * target.onViewClicked. unbind undoes this: it nulls every target field, detaches each listener
 * and drops the stored views. The constructor must run after the activity's layout is in place,
 * and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

/**
 * Implements Unbinder so the owner can release all view references and click listeners with one
 * unbind call.
 */
public class MemberCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MemberCardDetailsActivity target;

  /**
   * Each private view field holds one clickable view only so unbind can later remove its listener,
   * since the activity's own field is nulled before the listeners are cleared.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131302198;

  private View view2131300936;

  private View view2131301200;

  private View view2131302191;

  private View view2131302336;

  private View view2131301778;

  private View view2131301977;

  private View view2131301976;

  private View view2131301978;

  private View view2131301255;

  private View view2131301256;

  private View view2131301257;

  private View view2131301259;

  private View view2131301254;

  private View view2131301161;

  private View view2131301810;

  private View view2131302166;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   * Otherwise the first required lookup finds nothing and the binding fails with an exception.
   */
  public MemberCardDetailsActivity_ViewBinding(MemberCardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any source view whose subtree holds all the ids below. target is final because every
   * anonymous click listener captures it.
   */
  public MemberCardDetailsActivity_ViewBinding(final MemberCardDetailsActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each view that needs both a field and a listener, which
    // keeps the found view in hand between the cast and the listener setup.
    View view;
    // The lookup and the cast are split here because the same view is assigned to the field,
    // stored for unbind and given a listener. The description string names both the field and the
    // method and appears in the exception when the id is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView fails with an exception, not a silent null, when the layout declares a widget that
    // is not an ImageView or a subclass of it.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // DebouncingOnClickListener forwards a click to doClick, then ignores further clicks until a
    // re-enable step posted to the main thread runs. Its enabled flag is shared by all such
    // listeners, so two near-simultaneous taps on different buttons here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as p0, so onViewClicked must
        // tell the cases apart from the view it receives. For example, tapping tv_begin runs
        // onClick, then doClick, then onViewClicked with the tvBegin view.
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which finds and casts in one call
    // and attaches no listener.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom edit-text widget must be the layout's declared class, or a superclass of it, for
    // this cast to pass.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    view2131302198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view2131300936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131301200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This input is bound as a field only, with no listener, so its text is read or watched
    // through code the activity sets up itself.
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    view2131302191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    view2131302336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrint and rlZhiding get no listener here, so clicks on them never reach onViewClicked
    // through this binding.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.rlZhiding = Utils.findRequiredViewAsType(source, R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
    target.tvProductType = Utils.castView(view, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    view2131301778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-input fields and their container layouts are bound as plain fields with no click
    // handling.
    target.clearProTongyi = Utils.findRequiredViewAsType(source, R.id.clear_pro_tongyi, "field 'clearProTongyi'", NewClearEditText.class);
    target.rlProTongyi = Utils.findRequiredViewAsType(source, R.id.rl_pro_tongyi, "field 'rlProTongyi'", RelativeLayout.class);
    // This is the same pattern as above: the view is stored in its own private field, and its
    // clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou' and method 'onViewClicked'");
    target.tvSetProZhekou = Utils.castView(view, R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou'", TextView.class);
    view2131301977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetProZhekou = Utils.findRequiredViewAsType(source, R.id.rl_set_pro_zhekou, "field 'rlSetProZhekou'", RelativeLayout.class);
    target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rl_product_type, "field 'rlProductType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    view2131301976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlServiceType = Utils.findRequiredViewAsType(source, R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
    target.clearServiceTongyi = Utils.findRequiredViewAsType(source, R.id.clear_service_tongyi, "field 'clearServiceTongyi'", NewClearEditText.class);
    target.rlServiceTongyi = Utils.findRequiredViewAsType(source, R.id.rl_service_tongyi, "field 'rlServiceTongyi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou' and method 'onViewClicked'");
    target.tvSetServiceZhekou = Utils.castView(view, R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou'", TextView.class);
    view2131301978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetServiceZhekou = Utils.findRequiredViewAsType(source, R.id.rl_set_service_zhekou, "field 'rlSetServiceZhekou'", RelativeLayout.class);
    target.clearFosterRatio = Utils.findRequiredViewAsType(source, R.id.clear_foster_ratio, "field 'clearFosterRatio'", NewClearEditText.class);
    target.rlFosterRatio = Utils.findRequiredViewAsType(source, R.id.rl_foster_ratio, "field 'rlFosterRatio'", RelativeLayout.class);
    target.tvFosterRatio = Utils.findRequiredViewAsType(source, R.id.tv_foster_ratio, "field 'tvFosterRatio'", TextView.class);
    // The CheckBox is bound without a checked-change listener. Its state reaches the activity only
    // through listeners the activity registers itself or by reading isChecked.
    target.togbtnGif = Utils.findRequiredViewAsType(source, R.id.togbtn_gif, "field 'togbtnGif'", CheckBox.class);
    target.clearZengsong = Utils.findRequiredViewAsType(source, R.id.clear_zengsong, "field 'clearZengsong'", NewClearEditText.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    // The five gift entries that follow each get their own stored view and listener, and each has
    // a matching container layout bound further down without a listener.
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
    target.tvGiftMenberCart = Utils.castView(view, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
    view2131301255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
    target.tvGiftMenberCiCart = Utils.castView(view, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
    view2131301256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
    target.tvGiftMenberYouhui = Utils.castView(view, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
    view2131301257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // llGift is the one view bound as a LinearLayout, so the layout must declare a LinearLayout or
    // a subclass of it under this id.
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_limit, "field 'tvDiscountLimit' and method 'onViewClicked'");
    target.tvDiscountLimit = Utils.castView(view, R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
    view2131301161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.clearPercent = Utils.findRequiredViewAsType(source, R.id.clear_percent, "field 'clearPercent'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
    target.tvRechargeType = Utils.castView(view, R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    view2131301810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here until the last clickable view, every lookup is field-only. Each one still throws
    // if its id is missing, so removing any of these views from the layout breaks construction.
    target.togbtnIsIntegral = Utils.findRequiredViewAsType(source, R.id.togbtn_is_integral, "field 'togbtnIsIntegral'", CheckBox.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.tvDanweiPercent = Utils.findRequiredViewAsType(source, R.id.tv_danwei_percent, "field 'tvDanweiPercent'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlPercent = Utils.findRequiredViewAsType(source, R.id.rl_percent, "field 'rlPercent'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReturnCard = Utils.findRequiredViewAsType(source, R.id.tv_return_card, "field 'tvReturnCard'", TextView.class);
    // The cast uses the custom rounded image class, so an ordinary ImageView under this id would
    // fail the cast.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // This custom text widget sits beside tvSetServiceZhekou. Only the plain TextView takes
    // clicks, and this one is bound as a field only.
    target.rntvSetServiceZhekou = Utils.findRequiredViewAsType(source, R.id.rntv_set_service_zhekou, "field 'rntvSetServiceZhekou'", RecordNewTextView.class);
    target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
    target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
    target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
    target.rlGiftProduct = Utils.findRequiredViewAsType(source, R.id.rl_gift_product, "field 'rlGiftProduct'", RelativeLayout.class);
    target.rlGiftLiving = Utils.findRequiredViewAsType(source, R.id.rl_gift_living, "field 'rlGiftLiving'", RelativeLayout.class);
    // This is the last clickable view. Adding another clickable view needs a new private field, a
    // listener here, and a matching clear step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_transfers, "field 'tvTransfers' and method 'onViewClicked'");
    target.tvTransfers = Utils.castView(view, R.id.tv_transfers, "field 'tvTransfers'", TextView.class);
    view2131302166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind releases everything in three stages: it clears the target reference, nulls the
   * activity's view fields, then detaches and drops the stored clickable views.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first, so target can be cleared at once while the local still
    // reaches the activity's fields.
    MemberCardDetailsActivity target = this.target;
    // A second call finds target already null and throws, so the steps below run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer refers to the activity, even if a later
    // step throws.
    this.target = null;

    // After this block, any activity code that reads these fields sees null. View access must
    // therefore end before unbind, for example in onDestroy.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearName = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearPrice = null;
    target.tvUseType = null;
    target.tvZhiding = null;
    target.tvPrint = null;
    target.rlZhiding = null;
    target.tvProductType = null;
    target.clearProTongyi = null;
    target.rlProTongyi = null;
    target.tvSetProZhekou = null;
    target.rlSetProZhekou = null;
    target.rlProductType = null;
    target.tvServiceType = null;
    target.rlServiceType = null;
    target.clearServiceTongyi = null;
    target.rlServiceTongyi = null;
    target.tvSetServiceZhekou = null;
    target.rlSetServiceZhekou = null;
    target.clearFosterRatio = null;
    target.rlFosterRatio = null;
    target.tvFosterRatio = null;
    target.togbtnGif = null;
    target.clearZengsong = null;
    target.rlZengsong = null;
    target.tvGiftMenberCart = null;
    target.tvGiftMenberCiCart = null;
    target.tvGiftMenberYouhui = null;
    target.tvGiftProduct = null;
    target.tvGiftLiving = null;
    target.llGift = null;
    target.tvDiscountLimit = null;
    target.tvPercent = null;
    target.clearPercent = null;
    target.tvRechargeType = null;
    target.togbtnIsIntegral = null;
    target.clearNote = null;
    target.clearTimeDay = null;
    target.tvDanweiPercent = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlPercent = null;
    target.rlTimeDay = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.tvTime = null;
    target.tvReturnCard = null;
    target.ivCardBg = null;
    target.tvState = null;
    target.rntvSetServiceZhekou = null;
    target.rlGiftMenberCart = null;
    target.rlGiftMenberCiCart = null;
    target.rlGiftMenberYouhui = null;
    target.rlGiftProduct = null;
    target.rlGiftLiving = null;
    target.tvTransfers = null;

    // Removing each listener matters because every anonymous listener captures target. A view that
    // outlives the activity would otherwise keep the activity reachable through its listener. The
    // private field is used because navBack on the activity was already nulled above.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131302198.setOnClickListener(null);
    view2131302198 = null;
    view2131300936.setOnClickListener(null);
    view2131300936 = null;
    view2131301200.setOnClickListener(null);
    view2131301200 = null;
    view2131302191.setOnClickListener(null);
    view2131302191 = null;
    view2131302336.setOnClickListener(null);
    view2131302336 = null;
    view2131301778.setOnClickListener(null);
    view2131301778 = null;
    view2131301977.setOnClickListener(null);
    view2131301977 = null;
    view2131301976.setOnClickListener(null);
    view2131301976 = null;
    view2131301978.setOnClickListener(null);
    view2131301978 = null;
    view2131301255.setOnClickListener(null);
    view2131301255 = null;
    view2131301256.setOnClickListener(null);
    view2131301256 = null;
    view2131301257.setOnClickListener(null);
    view2131301257 = null;
    view2131301259.setOnClickListener(null);
    view2131301259 = null;
    view2131301254.setOnClickListener(null);
    view2131301254 = null;
    view2131301161.setOnClickListener(null);
    view2131301161 = null;
    view2131301810.setOnClickListener(null);
    view2131301810 = null;
    // This is the last stored view. After this line, the binding holds no view references and no
    // references to the activity.
    view2131302166.setOnClickListener(null);
    view2131302166 = null;
  }
}
