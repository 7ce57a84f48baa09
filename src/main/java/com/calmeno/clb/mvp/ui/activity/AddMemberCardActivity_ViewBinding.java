/*
 * Looks up each widget of the add-member-card screen in a view tree and stores it in the matching
 * field of an AddMemberCardActivity. It also sends clicks on eleven of those widgets to the
 * activity's single onViewClicked(View) handler. The constructor does all lookups and listener
 * wiring in one pass; unbind later clears the activity's view fields and detaches those listeners.
 * Each binder is meant to be bound once and unbound once, since the second unbind call throws.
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
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class AddMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AddMemberCardActivity target;

  /**
   * Each view that received a click listener is kept here, so unbind can remove exactly those
   * listeners after the activity's own fields are already null.
   */
  private View navBackClickable;
  private View tvPayTypeClickable;
  private View tvSalerIdClickable;
  private View rlModelClickable;
  private View tvGiftProductClickable;
  private View tvGiftLivingClickable;
  private View tvMessageSelectClickable;
  private View tvUpTemplateClickable;
  private View tvGiftMenberCartClickable;
  private View tvGiftMenberCiCartClickable;
  private View tvGiftMenberYouhuiClickable;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content. This requires setContentView to have run before the binder is created.
   */
  public AddMemberCardActivity_ViewBinding(AddMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view. If any required id is missing or has an unexpected widget
   * type, ButterKnife throws during construction, and the text argument names the field or method
   * in the error message.
   */
  public AddMemberCardActivity_ViewBinding(final AddMemberCardActivity target, View source) {
    this.target = target;

    View view;
    // Clickable widgets are found as plain Views first, so the same reference can be cast into the
    // typed field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickable = view;
    // A debouncing listener drops a second click that arrives before the first click's handling
    // has been released. Because of that, rapid double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable widget forwards to the same handler, which must tell the widgets apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Widgets with no click handling are found and type-checked in one call, and no reference is
    // kept in the binder for them.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    tvSalerIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    // This id uses a camel-case resource name rather than the underscore names used by most other
    // ids here, so a layout rename has to match it exactly.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.ivCardBg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbSyy = Utils.findRequiredViewAsType(source, R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    tvGiftProductClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    tvGiftLivingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlLiving = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.clearGiftAmount = Utils.findRequiredViewAsType(source, R.id.clear_gift_amount, "field 'clearGiftAmount'", NewClearEditText.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_message_select, "field 'tvMessageSelect' and method 'onViewClicked'");
    target.tvMessageSelect = Utils.castView(view, R.id.tv_message_select, "field 'tvMessageSelect'", TextView.class);
    tvMessageSelectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toggle is bound as a CheckBox, so the layout widget with this id must be a CheckBox or a
    // subclass of it.
    target.togbtnChangeCard = Utils.findRequiredViewAsType(source, R.id.togbtn_change_card, "field 'togbtnChangeCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_up_template, "field 'tvUpTemplate' and method 'onViewClicked'");
    target.tvUpTemplate = Utils.castView(view, R.id.tv_up_template, "field 'tvUpTemplate'", TextView.class);
    tvUpTemplateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.llUpCard = Utils.findRequiredViewAsType(source, R.id.ll_up_card, "field 'llUpCard'", LinearLayout.class);
    target.rlTogbtnChangeCard = Utils.findRequiredViewAsType(source, R.id.rl_togbtn_change_card, "field 'rlTogbtnChangeCard'", RelativeLayout.class);
    target.rlMessageTip = Utils.findRequiredViewAsType(source, R.id.rl_message_tip, "field 'rlMessageTip'", RelativeLayout.class);
    target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
    target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
    target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
    target.tvGiftMenberCart = Utils.castView(view, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
    tvGiftMenberCartClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
    target.tvGiftMenberCiCart = Utils.castView(view, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
    tvGiftMenberCiCartClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
    target.tvGiftMenberYouhui = Utils.castView(view, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
    tvGiftMenberYouhuiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the views held by the activity and detaches the click listeners. After this call the
   * activity's view fields are null, and any code that touches them will get a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    AddMemberCardActivity target = this.target;
    // A second unbind on the same binder fails here instead of calling methods on the
    // already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first means a failure later in this method still leaves
    // the binder marked as unbound.
    this.target = null;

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
    target.rlAmount = null;
    target.tvMessageSelect = null;
    target.togbtnChangeCard = null;
    target.tvUpTemplate = null;
    target.tvBalance = null;
    target.llUpCard = null;
    target.rlTogbtnChangeCard = null;
    target.rlMessageTip = null;
    target.rlGiftMenberCart = null;
    target.rlGiftMenberCiCart = null;
    target.rlGiftMenberYouhui = null;
    target.tvGiftMenberCart = null;
    target.tvGiftMenberCiCart = null;
    target.tvGiftMenberYouhui = null;

    // Listeners are removed as well as references, because each anonymous listener holds the
    // activity. A view that outlives the activity would otherwise keep it in memory and could
    // still call onViewClicked.
    navBackClickable.setOnClickListener(null);
    navBackClickable = null;
    tvPayTypeClickable.setOnClickListener(null);
    tvPayTypeClickable = null;
    tvSalerIdClickable.setOnClickListener(null);
    tvSalerIdClickable = null;
    rlModelClickable.setOnClickListener(null);
    rlModelClickable = null;
    tvGiftProductClickable.setOnClickListener(null);
    tvGiftProductClickable = null;
    tvGiftLivingClickable.setOnClickListener(null);
    tvGiftLivingClickable = null;
    tvMessageSelectClickable.setOnClickListener(null);
    tvMessageSelectClickable = null;
    tvUpTemplateClickable.setOnClickListener(null);
    tvUpTemplateClickable = null;
    tvGiftMenberCartClickable.setOnClickListener(null);
    tvGiftMenberCartClickable = null;
    tvGiftMenberCiCartClickable.setOnClickListener(null);
    tvGiftMenberCiCartClickable = null;
    tvGiftMenberYouhuiClickable.setOnClickListener(null);
    tvGiftMenberYouhuiClickable = null;
  }
}
