/*
 * Wires the widgets of the member-card template screen into fields of
 * AddMemberCardTemplateActivity and routes nineteen clickable views to that activity's single
 * onViewClicked(View) handler. The constructor looks up each view by resource id under a source
 * view, checks its class, assigns it to the matching activity field and, for clickable ones,
 * attaches a debounced listener and keeps the view in a private field. unbind() undoes this in one
 * pass: it clears the stored target, nulls every activity field, then detaches and forgets each
 * kept listener view. Construction must happen after the activity's layout is in place, and
 * unbind() may run only once per instance.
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

import com.lihang.ShadowLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

/**
 * Holds the binding for one activity instance; the target reference stays here until unbind() sets
 * it to null, and that null doubles as the "already unbound" flag.
 */
public class AddMemberCardTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); once null, a further unbind() call
   * throws.
   */
  private AddMemberCardTemplateActivity target;

  /**
   * Each of the nineteen View fields below keeps one clickable view that received a listener, so
   * unbind() can remove that listener without looking the view up again; every field here must
   * stay paired with a setOnClickListener(null) call at the end of unbind().
   */
  private View view2131298877;

  private View view2131298931;

  private View view2131297171;

  private View view2131297183;

  private View view2131297189;

  private View view2131297160;

  private View view2131297186;

  private View view2131297149;

  private View view2131297177;

  private View view2131297166;

  private View view2131297155;

  private View view2131297168;

  private View view2131297153;

  private View view2131297187;

  private View view2131297163;

  private View view2131297147;

  private View view2131297829;

  private View view2131297192;

  private View view2131301505;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup, nav_back, fails with an IllegalStateException.
   */
  public AddMemberCardTemplateActivity_ViewBinding(AddMemberCardTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source, which can be any view that contains the layout; every id is required,
   * so a missing view or one of the wrong class stops construction with an IllegalStateException
   * naming the field, leaving the earlier activity fields assigned and no binding returned.
   */
  public AddMemberCardTemplateActivity_ViewBinding(final AddMemberCardTemplateActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the raw View from findRequiredView serves both the typed
    // cast into the activity field and the listener field, while views that need no listener go
    // straight through findRequiredViewAsType.
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The listener captures the final target parameter rather than this.target, so clicks would
    // still reach the activity after unbind() nulls the field; that is why unbind() detaches these
    // listeners itself. DebouncingOnClickListener drops a click that arrives before the re-enable
    // it posts to the view's handler has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners call this same handler with the clicked view, so onViewClicked
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the title get no listener and are not kept; unbind() only nulls
    // their activity fields.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView and findRequiredViewAsType accept the declared class or a subclass, so the layout
    // must declare clear_name as a NewClearEditText or something derived from it.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable view follows the same four steps: find, cast into the field, keep, attach the
    // listener; leaving out the keep step would leave unbind() unable to detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    // Container rows such as this one are bound as RelativeLayout apart from the TextView inside
    // them that takes clicks; the row itself gets no listener.
    target.rlZhiding = Utils.findRequiredViewAsType(source, R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
    target.tvProductType = Utils.castView(view, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearProTongyi = Utils.findRequiredViewAsType(source, R.id.clear_pro_tongyi, "field 'clearProTongyi'", NewClearEditText.class);
    target.rlProTongyi = Utils.findRequiredViewAsType(source, R.id.rl_pro_tongyi, "field 'rlProTongyi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou' and method 'onViewClicked'");
    target.tvSetProZhekou = Utils.castView(view, R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou'", TextView.class);
    view2131297177 = view;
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
    view2131297166 = view;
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
    view2131297155 = view;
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
    // First of three CheckBox toggles; none of them gets a listener in this class, so their
    // checked changes never pass through onViewClicked.
    target.togbtnGif = Utils.findRequiredViewAsType(source, R.id.togbtn_gif, "field 'togbtnGif'", CheckBox.class);
    target.clearZengsong = Utils.findRequiredViewAsType(source, R.id.clear_zengsong, "field 'clearZengsong'", NewClearEditText.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
    target.tvGiftMenberCart = Utils.castView(view, R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
    target.tvGiftMenberCiCart = Utils.castView(view, R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
    target.tvGiftMenberYouhui = Utils.castView(view, R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llGift is the only LinearLayout binding; changing ll_gift to another container class in the
    // layout would make this cast throw.
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // tvDiscountLimit is clickable, while tvPercent and clearPercent below are plain bindings.
    view = Utils.findRequiredView(source, R.id.tv_discount_limit, "field 'tvDiscountLimit' and method 'onViewClicked'");
    target.tvDiscountLimit = Utils.castView(view, R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
    view2131297829 = view;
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
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second of the three CheckBox toggles; like togbtnGif it has no click listener here.
    target.togbtnIsIntegral = Utils.findRequiredViewAsType(source, R.id.togbtn_is_integral, "field 'togbtnIsIntegral'", CheckBox.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    // tv_menber_bg is the last clickable view; its kept field is the last pair cleared in
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_menber_bg, "field 'tvMenberBg' and method 'onViewClicked'");
    target.tvMenberBg = Utils.castView(view, R.id.tv_menber_bg, "field 'tvMenberBg'", TextView.class);
    view2131301505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDanweiPercent = Utils.findRequiredViewAsType(source, R.id.tv_danwei_percent, "field 'tvDanweiPercent'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    // The field sl_Model is read from the ss_top id, whose name does not follow the field's, so
    // renaming either side means checking the other; the view must be a ShadowLayout or a
    // subclass.
    target.sl_Model = Utils.findRequiredViewAsType(source, R.id.ss_top, "field 'sl_Model'", ShadowLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlPercent = Utils.findRequiredViewAsType(source, R.id.rl_percent, "field 'rlPercent'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    // Same kind of mismatch: tvMemberTime comes from the tv_membercard_time id.
    target.tvMemberTime = Utils.findRequiredViewAsType(source, R.id.tv_membercard_time, "field 'tvMemberTime'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
    target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
    target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
    target.rlGiftProduct = Utils.findRequiredViewAsType(source, R.id.rl_gift_product, "field 'rlGiftProduct'", RelativeLayout.class);
    target.rlGiftLiving = Utils.findRequiredViewAsType(source, R.id.rl_gift_living, "field 'rlGiftLiving'", RelativeLayout.class);
    target.tvJiben = Utils.findRequiredViewAsType(source, R.id.tv_jiben, "field 'tvJiben'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    // ivCardBg must be a SelectableRoundedImageView or a subclass, not just any ImageView, because
    // the lookup checks against that class.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // Last lookup; when it returns, every field assigned above is non-null and all nineteen
    // listeners are attached.
    target.togbtnIsOpenShow = Utils.findRequiredViewAsType(source, R.id.togbtn_is_open_show, "field 'togbtnIsOpenShow'", CheckBox.class);
  }

  /**
   * Drops every reference this binding created, in the order: target, activity fields, listener
   * views.
   */
  @Override
  public void unbind() {
    AddMemberCardTemplateActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding surfaces as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reports itself unbound even while the local copy is
    // still used below.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // throws NullPointerException.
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
    target.tvMenberBg = null;
    target.tvDanweiPercent = null;
    target.rlStart = null;
    target.sl_Model = null;
    target.rlEnd = null;
    target.rlPercent = null;
    target.rlTimeDay = null;
    target.tvMembercardName = null;
    target.tvMemberTime = null;
    target.tvMemberPrice = null;
    target.rlGiftMenberCart = null;
    target.rlGiftMenberCiCart = null;
    target.rlGiftMenberYouhui = null;
    target.rlGiftProduct = null;
    target.rlGiftLiving = null;
    target.tvJiben = null;
    target.rlName = null;
    target.rlTime = null;
    target.rlMoney = null;
    target.ivCardBg = null;
    target.rlBg = null;
    target.togbtnIsOpenShow = null;

    // Detaching each listener cuts the path from the view back to the activity captured by the
    // anonymous listeners, and forgetting the field afterwards leaves this binding holding
    // nothing; a stored view missing here would keep calling onViewClicked on an unbound activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131301505.setOnClickListener(null);
    view2131301505 = null;
  }
}
