/*
 * Binds the views of NewTabIncomeProfileFragment's layout to the fragment's fields and routes
 * twelve views to its single click handler, using Butterknife's Utils lookups. The constructor
 * looks up each view by resource id under the given source view, checks its type, and stores it
 * directly on the fragment. It also keeps every clickable view in this binding's own fields.
 * unbind() reverses that work: it clears the fragment's fields first, then detaches every listener
 * through the stored views. The constructor runs once after the layout exists, and unbind() is
 * meant to run exactly once afterwards, because a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind() when the fragment's
 * views go away. Each instance works on one target fragment and one view tree.
 */
public class NewTabIncomeProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared only by unbind(). unbind() uses its null state to detect a
   * repeated call, so nothing else should clear it.
   */
  private NewTabIncomeProfileFragment target;

  /**
   * Holds the tv_start_time view so unbind() can remove its click listener. The fragment field is
   * not enough for this, because unbind() nulls that field before it detaches listeners.
   */
  private View view2131302044;

  /**
   * These twelve fields are declared in the same order that the constructor registers listeners
   * and that unbind() removes them.
   */
  private View view2131301202;

  private View view2131298113;

  private View view2131301804;

  private View view2131302133;

  private View view2131302236;

  private View view2131301530;

  /**
   * This field and the four after it hold views that get a click listener but no fragment field.
   * These binding fields are the only references unbind() has for detaching them.
   */
  private View view2131302178;

  private View view2131300996;

  private View view2131301001;

  private View view2131301773;

  private View view2131302177;

  /**
   * All binding happens here, in the order written. If an id is missing from source, or resolves
   * to a view of another type, a Utils call throws IllegalStateException carrying the quoted
   * description. The constructor stops at that point, with only the earlier fields of target
   * already set. source must be a root that contains every listed id, and target must declare each
   * field with a matching type.
   */
  public NewTabIncomeProfileFragment_ViewBinding(final NewTabIncomeProfileFragment target,
      View source) {
    // Kept for unbind(). The listeners below do not read this field; they capture the final
    // constructor parameter, so they keep calling the fragment even after this field is cleared.
    this.target = target;

    // Reused for each clickable view, so that one instance is both cast into the fragment field
    // and stored here for later listener removal.
    View view;
    // The description names both the field and the method, so a failed lookup's exception message
    // says which bindings needed the view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws IllegalStateException on a
    // mismatch, instead of letting a ClassCastException surface later in the fragment.
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Assigned only after castView succeeds, so a type failure leaves this binding field null.
    view2131302044 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself
    // through a posted runnable, so a fast double tap reaches onViewClicked once. Its enabled flag
    // is shared by all such listeners, so a tap on another bound view inside that window is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding lands in the same onViewClicked method. The clicked
        // view p0 is passed through unchanged, so the fragment has to tell the twelve sources
        // apart from it.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as the start-time view: lookup, typed cast into the fragment field, storage
    // here for unbind(), then a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131301202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only clickable view cast to ImageView rather than TextView. If this element's type
    // changes in the layout, castView throws here.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view2131298113 = view;
    // Each clickable view gets its own listener instance, although all of them forward to the same
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the four clickable views bound before the large block of display-only fields.
    view = Utils.findRequiredView(source, R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, R.id.tv_qury, "field 'tvQury'", TextView.class);
    view2131301804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the fields are display-only. findRequiredViewAsType does the lookup and the
    // type check in one call, and no listener or binding field is kept for these views, which is
    // why unbind() only nulls them on the fragment.
    target.tvCash1 = Utils.findRequiredViewAsType(source, R.id.tv_cash_1, "field 'tvCash1'", TextView.class);
    target.tvCash2 = Utils.findRequiredViewAsType(source, R.id.tv_cash_2, "field 'tvCash2'", TextView.class);
    target.tvAlipay1 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_1, "field 'tvAlipay1'", TextView.class);
    target.tvAlipay2 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_2, "field 'tvAlipay2'", TextView.class);
    target.tvWechat1 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_1, "field 'tvWechat1'", TextView.class);
    target.tvWechat2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_2, "field 'tvWechat2'", TextView.class);
    target.tvPos1 = Utils.findRequiredViewAsType(source, R.id.tv_pos_1, "field 'tvPos1'", TextView.class);
    target.tvPos2 = Utils.findRequiredViewAsType(source, R.id.tv_pos_2, "field 'tvPos2'", TextView.class);
    target.tvPetpay1 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_1, "field 'tvPetpay1'", TextView.class);
    target.tvPetpay2 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_2, "field 'tvPetpay2'", TextView.class);
    target.tvMeituan1 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_1, "field 'tvMeituan1'", TextView.class);
    target.tvMeituan2 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_2, "field 'tvMeituan2'", TextView.class);
    target.tvDazhong1 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_1, "field 'tvDazhong1'", TextView.class);
    target.tvDazhong2 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_2, "field 'tvDazhong2'", TextView.class);
    target.tvKoubei1 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_1, "field 'tvKoubei1'", TextView.class);
    target.tvKoubei2 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_2, "field 'tvKoubei2'", TextView.class);
    target.tvOther1 = Utils.findRequiredViewAsType(source, R.id.tv_other_1, "field 'tvOther1'", TextView.class);
    target.tvOther2 = Utils.findRequiredViewAsType(source, R.id.tv_other_2, "field 'tvOther2'", TextView.class);
    // The same ten prefixes repeat in this order for each numbered pair, from 1 and 2 up to 11 and
    // 12. Adding a prefix or a number means adding a lookup here and a matching null assignment in
    // unbind().
    target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total_1, "field 'tvTotal1'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
    target.tvCash3 = Utils.findRequiredViewAsType(source, R.id.tv_cash_3, "field 'tvCash3'", TextView.class);
    target.tvCash4 = Utils.findRequiredViewAsType(source, R.id.tv_cash_4, "field 'tvCash4'", TextView.class);
    target.tvAlipay3 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_3, "field 'tvAlipay3'", TextView.class);
    target.tvAlipay4 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_4, "field 'tvAlipay4'", TextView.class);
    target.tvWechat3 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_3, "field 'tvWechat3'", TextView.class);
    target.tvWechat4 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_4, "field 'tvWechat4'", TextView.class);
    target.tvPos3 = Utils.findRequiredViewAsType(source, R.id.tv_pos_3, "field 'tvPos3'", TextView.class);
    target.tvPos4 = Utils.findRequiredViewAsType(source, R.id.tv_pos_4, "field 'tvPos4'", TextView.class);
    target.tvPetpay3 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_3, "field 'tvPetpay3'", TextView.class);
    target.tvPetpay4 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_4, "field 'tvPetpay4'", TextView.class);
    target.tvMeituan3 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_3, "field 'tvMeituan3'", TextView.class);
    target.tvMeituan4 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_4, "field 'tvMeituan4'", TextView.class);
    target.tvDazhong3 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_3, "field 'tvDazhong3'", TextView.class);
    target.tvDazhong4 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_4, "field 'tvDazhong4'", TextView.class);
    target.tvKoubei3 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_3, "field 'tvKoubei3'", TextView.class);
    target.tvKoubei4 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_4, "field 'tvKoubei4'", TextView.class);
    target.tvOther3 = Utils.findRequiredViewAsType(source, R.id.tv_other_3, "field 'tvOther3'", TextView.class);
    target.tvOther4 = Utils.findRequiredViewAsType(source, R.id.tv_other_4, "field 'tvOther4'", TextView.class);
    // This pair closes the second block. Each pair block has twenty lookups, ten prefixes times
    // two numbers, so the blocks for 1 through 12 hold 120 fields in all.
    target.tvTotal3 = Utils.findRequiredViewAsType(source, R.id.tv_total_3, "field 'tvTotal3'", TextView.class);
    target.tvTotal4 = Utils.findRequiredViewAsType(source, R.id.tv_total_4, "field 'tvTotal4'", TextView.class);
    target.tvCash5 = Utils.findRequiredViewAsType(source, R.id.tv_cash_5, "field 'tvCash5'", TextView.class);
    target.tvCash6 = Utils.findRequiredViewAsType(source, R.id.tv_cash_6, "field 'tvCash6'", TextView.class);
    target.tvAlipay5 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_5, "field 'tvAlipay5'", TextView.class);
    target.tvAlipay6 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_6, "field 'tvAlipay6'", TextView.class);
    target.tvWechat5 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_5, "field 'tvWechat5'", TextView.class);
    target.tvWechat6 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_6, "field 'tvWechat6'", TextView.class);
    target.tvPos5 = Utils.findRequiredViewAsType(source, R.id.tv_pos_5, "field 'tvPos5'", TextView.class);
    target.tvPos6 = Utils.findRequiredViewAsType(source, R.id.tv_pos_6, "field 'tvPos6'", TextView.class);
    target.tvPetpay5 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_5, "field 'tvPetpay5'", TextView.class);
    target.tvPetpay6 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_6, "field 'tvPetpay6'", TextView.class);
    target.tvMeituan5 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_5, "field 'tvMeituan5'", TextView.class);
    target.tvMeituan6 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_6, "field 'tvMeituan6'", TextView.class);
    target.tvDazhong5 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_5, "field 'tvDazhong5'", TextView.class);
    target.tvDazhong6 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_6, "field 'tvDazhong6'", TextView.class);
    target.tvKoubei5 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_5, "field 'tvKoubei5'", TextView.class);
    target.tvKoubei6 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_6, "field 'tvKoubei6'", TextView.class);
    target.tvOther5 = Utils.findRequiredViewAsType(source, R.id.tv_other_5, "field 'tvOther5'", TextView.class);
    target.tvOther6 = Utils.findRequiredViewAsType(source, R.id.tv_other_6, "field 'tvOther6'", TextView.class);
    target.tvTotal5 = Utils.findRequiredViewAsType(source, R.id.tv_total_5, "field 'tvTotal5'", TextView.class);
    target.tvTotal6 = Utils.findRequiredViewAsType(source, R.id.tv_total_6, "field 'tvTotal6'", TextView.class);
    target.tvCash7 = Utils.findRequiredViewAsType(source, R.id.tv_cash_7, "field 'tvCash7'", TextView.class);
    target.tvCash8 = Utils.findRequiredViewAsType(source, R.id.tv_cash_8, "field 'tvCash8'", TextView.class);
    target.tvAlipay7 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_7, "field 'tvAlipay7'", TextView.class);
    target.tvAlipay8 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_8, "field 'tvAlipay8'", TextView.class);
    target.tvWechat7 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_7, "field 'tvWechat7'", TextView.class);
    target.tvWechat8 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_8, "field 'tvWechat8'", TextView.class);
    target.tvPos7 = Utils.findRequiredViewAsType(source, R.id.tv_pos_7, "field 'tvPos7'", TextView.class);
    target.tvPos8 = Utils.findRequiredViewAsType(source, R.id.tv_pos_8, "field 'tvPos8'", TextView.class);
    target.tvPetpay7 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_7, "field 'tvPetpay7'", TextView.class);
    target.tvPetpay8 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_8, "field 'tvPetpay8'", TextView.class);
    target.tvMeituan7 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_7, "field 'tvMeituan7'", TextView.class);
    target.tvMeituan8 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_8, "field 'tvMeituan8'", TextView.class);
    target.tvDazhong7 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_7, "field 'tvDazhong7'", TextView.class);
    target.tvDazhong8 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_8, "field 'tvDazhong8'", TextView.class);
    target.tvKoubei7 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_7, "field 'tvKoubei7'", TextView.class);
    target.tvKoubei8 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_8, "field 'tvKoubei8'", TextView.class);
    target.tvOther7 = Utils.findRequiredViewAsType(source, R.id.tv_other_7, "field 'tvOther7'", TextView.class);
    target.tvOther8 = Utils.findRequiredViewAsType(source, R.id.tv_other_8, "field 'tvOther8'", TextView.class);
    target.tvTotal7 = Utils.findRequiredViewAsType(source, R.id.tv_total_7, "field 'tvTotal7'", TextView.class);
    target.tvTotal8 = Utils.findRequiredViewAsType(source, R.id.tv_total_8, "field 'tvTotal8'", TextView.class);
    target.tvCash9 = Utils.findRequiredViewAsType(source, R.id.tv_cash_9, "field 'tvCash9'", TextView.class);
    target.tvCash10 = Utils.findRequiredViewAsType(source, R.id.tv_cash_10, "field 'tvCash10'", TextView.class);
    target.tvAlipay9 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_9, "field 'tvAlipay9'", TextView.class);
    target.tvAlipay10 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_10, "field 'tvAlipay10'", TextView.class);
    target.tvWechat9 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_9, "field 'tvWechat9'", TextView.class);
    target.tvWechat10 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_10, "field 'tvWechat10'", TextView.class);
    target.tvPos9 = Utils.findRequiredViewAsType(source, R.id.tv_pos_9, "field 'tvPos9'", TextView.class);
    target.tvPos10 = Utils.findRequiredViewAsType(source, R.id.tv_pos_10, "field 'tvPos10'", TextView.class);
    target.tvPetpay9 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_9, "field 'tvPetpay9'", TextView.class);
    target.tvPetpay10 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_10, "field 'tvPetpay10'", TextView.class);
    target.tvMeituan9 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_9, "field 'tvMeituan9'", TextView.class);
    target.tvMeituan10 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_10, "field 'tvMeituan10'", TextView.class);
    target.tvDazhong9 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_9, "field 'tvDazhong9'", TextView.class);
    target.tvDazhong10 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_10, "field 'tvDazhong10'", TextView.class);
    target.tvKoubei9 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_9, "field 'tvKoubei9'", TextView.class);
    target.tvKoubei10 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_10, "field 'tvKoubei10'", TextView.class);
    target.tvOther9 = Utils.findRequiredViewAsType(source, R.id.tv_other_9, "field 'tvOther9'", TextView.class);
    target.tvOther10 = Utils.findRequiredViewAsType(source, R.id.tv_other_10, "field 'tvOther10'", TextView.class);
    target.tvTotal9 = Utils.findRequiredViewAsType(source, R.id.tv_total_9, "field 'tvTotal9'", TextView.class);
    target.tvTotal10 = Utils.findRequiredViewAsType(source, R.id.tv_total_10, "field 'tvTotal10'", TextView.class);
    target.tvCash11 = Utils.findRequiredViewAsType(source, R.id.tv_cash_11, "field 'tvCash11'", TextView.class);
    target.tvCash12 = Utils.findRequiredViewAsType(source, R.id.tv_cash_12, "field 'tvCash12'", TextView.class);
    target.tvAlipay11 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_11, "field 'tvAlipay11'", TextView.class);
    target.tvAlipay12 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_12, "field 'tvAlipay12'", TextView.class);
    target.tvWechat11 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_11, "field 'tvWechat11'", TextView.class);
    target.tvWechat12 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_12, "field 'tvWechat12'", TextView.class);
    target.tvPos11 = Utils.findRequiredViewAsType(source, R.id.tv_pos_11, "field 'tvPos11'", TextView.class);
    target.tvPos12 = Utils.findRequiredViewAsType(source, R.id.tv_pos_12, "field 'tvPos12'", TextView.class);
    target.tvPetpay11 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_11, "field 'tvPetpay11'", TextView.class);
    target.tvPetpay12 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_12, "field 'tvPetpay12'", TextView.class);
    target.tvMeituan11 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_11, "field 'tvMeituan11'", TextView.class);
    target.tvMeituan12 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_12, "field 'tvMeituan12'", TextView.class);
    target.tvDazhong11 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_11, "field 'tvDazhong11'", TextView.class);
    target.tvDazhong12 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_12, "field 'tvDazhong12'", TextView.class);
    target.tvKoubei11 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_11, "field 'tvKoubei11'", TextView.class);
    target.tvKoubei12 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_12, "field 'tvKoubei12'", TextView.class);
    target.tvOther11 = Utils.findRequiredViewAsType(source, R.id.tv_other_11, "field 'tvOther11'", TextView.class);
    target.tvOther12 = Utils.findRequiredViewAsType(source, R.id.tv_other_12, "field 'tvOther12'", TextView.class);
    target.tvTotal11 = Utils.findRequiredViewAsType(source, R.id.tv_total_11, "field 'tvTotal11'", TextView.class);
    target.tvTotal12 = Utils.findRequiredViewAsType(source, R.id.tv_total_12, "field 'tvTotal12'", TextView.class);
    // The 13 suffix breaks the pairing. Each prefix has a single field here, so this block has ten
    // lookups instead of twenty.
    target.tvCash13 = Utils.findRequiredViewAsType(source, R.id.tv_cash_13, "field 'tvCash13'", TextView.class);
    target.tvAlipay13 = Utils.findRequiredViewAsType(source, R.id.tv_alipay_13, "field 'tvAlipay13'", TextView.class);
    target.tvWechat13 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_13, "field 'tvWechat13'", TextView.class);
    target.tvPos13 = Utils.findRequiredViewAsType(source, R.id.tv_pos_13, "field 'tvPos13'", TextView.class);
    target.tvPetpay13 = Utils.findRequiredViewAsType(source, R.id.tv_petpay_13, "field 'tvPetpay13'", TextView.class);
    target.tvMeituan13 = Utils.findRequiredViewAsType(source, R.id.tv_meituan_13, "field 'tvMeituan13'", TextView.class);
    target.tvDazhong13 = Utils.findRequiredViewAsType(source, R.id.tv_dazhong_13, "field 'tvDazhong13'", TextView.class);
    target.tvKoubei13 = Utils.findRequiredViewAsType(source, R.id.tv_koubei_13, "field 'tvKoubei13'", TextView.class);
    target.tvOther13 = Utils.findRequiredViewAsType(source, R.id.tv_other_13, "field 'tvOther13'", TextView.class);
    target.tvTotal13 = Utils.findRequiredViewAsType(source, R.id.tv_total_13, "field 'tvTotal13'", TextView.class);
    // Three more clickable views follow the display fields. Like the first four, each gets a
    // fragment field plus a stored reference for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    view2131302133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the handler with tv_today, so the fragment can tell the two apart only through the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view2131302236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Stored immediately after the cast succeeds, the same way as the other field-backed clickable
    // views.
    view2131301530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields whose names fall outside the numbered grid. The name tvTilte must match
    // the fragment's field declaration exactly as spelled.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    // The one layout-container field. The view under layout_access must be a RelativeLayout, not
    // just any View, or the type check throws.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.tvTurnoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_turnover_amount, "field 'tvTurnoverAmount'", TextView.class);
    target.tvTurnoverGift = Utils.findRequiredViewAsType(source, R.id.tv_turnover_gift, "field 'tvTurnoverGift'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvCardGift = Utils.findRequiredViewAsType(source, R.id.tv_card_gift, "field 'tvCardGift'", TextView.class);
    target.tvCardci = Utils.findRequiredViewAsType(source, R.id.tv_cardci, "field 'tvCardci'", TextView.class);
    target.tvCardciCounts = Utils.findRequiredViewAsType(source, R.id.tv_cardci_counts, "field 'tvCardciCounts'", TextView.class);
    target.tvCardciGiftCounts = Utils.findRequiredViewAsType(source, R.id.tv_cardci_gift_counts, "field 'tvCardciGiftCounts'", TextView.class);
    target.tvProceeds = Utils.findRequiredViewAsType(source, R.id.tv_proceeds, "field 'tvProceeds'", TextView.class);
    target.tvProceedsAmount = Utils.findRequiredViewAsType(source, R.id.tv_proceeds_amount, "field 'tvProceedsAmount'", TextView.class);
    target.tvProceedsReturn = Utils.findRequiredViewAsType(source, R.id.tv_proceeds_return, "field 'tvProceedsReturn'", TextView.class);
    // Bound after the proceeds fields, out of its group's order. The order here only decides which
    // missing id is reported first, because the first failing lookup stops the constructor.
    target.tvCardciAmount = Utils.findRequiredViewAsType(source, R.id.tv_cardci_amount, "field 'tvCardciAmount'", TextView.class);
    // These fields extend the grid with other prefixes but only some numbers: eml has 1 and 2, elm
    // has only 13, and b2b and bank have 3, 4 and 13.
    target.tvEml1 = Utils.findRequiredViewAsType(source, R.id.tv_eml_1, "field 'tvEml1'", TextView.class);
    target.tvEml2 = Utils.findRequiredViewAsType(source, R.id.tv_eml_2, "field 'tvEml2'", TextView.class);
    target.tvElm13 = Utils.findRequiredViewAsType(source, R.id.tv_elm_13, "field 'tvElm13'", TextView.class);
    target.tvB2b3 = Utils.findRequiredViewAsType(source, R.id.tv_b2b_3, "field 'tvB2b3'", TextView.class);
    target.tvB2b4 = Utils.findRequiredViewAsType(source, R.id.tv_b2b_4, "field 'tvB2b4'", TextView.class);
    target.tvBank3 = Utils.findRequiredViewAsType(source, R.id.tv_bank_3, "field 'tvBank3'", TextView.class);
    target.tvBank4 = Utils.findRequiredViewAsType(source, R.id.tv_bank_4, "field 'tvBank4'", TextView.class);
    target.tvB2b13 = Utils.findRequiredViewAsType(source, R.id.tv_b2b_13, "field 'tvB2b13'", TextView.class);
    target.tvBank13 = Utils.findRequiredViewAsType(source, R.id.tv_bank_13, "field 'tvBank13'", TextView.class);
    // A listener-only binding. The description names only the method, no fragment field is
    // assigned, and this binding reaches the view solely through the stored reference below.
    view = Utils.findRequiredView(source, R.id.tv_turnover_title, "method 'onViewClicked'");
    view2131302178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern for tv_card_title. The view is looked up as a plain View, so its
    // type is never checked.
    view = Utils.findRequiredView(source, R.id.tv_card_title, "method 'onViewClicked'");
    view2131300996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardci_title, "method 'onViewClicked'");
    // Stored for the same reason as the other listener-only views: the fragment has no field
    // through which unbind() could find it.
    view2131301001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the field-backed views above, each of these listener-only views calls onViewClicked
    // with itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_proceeds_title, "method 'onViewClicked'");
    view2131301773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener attached. If the constructor returns, all twelve stored views are
    // non-null, and unbind() relies on that when it calls setOnClickListener on each of them
    // without a null check.
    view = Utils.findRequiredView(source, R.id.tv_turnover_gift_tip, "method 'onViewClicked'");
    view2131302177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in two phases: fragment fields first, then listeners. It is meant to be called once
   * per binding.
   */
  @Override
  public void unbind() {
    // Reads the field into a local, so the field can be cleared first while the body still has the
    // fragment to work on.
    NewTabIncomeProfileFragment target = this.target;
    // A second unbind() finds the field already null and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a retry would still be
    // rejected by the guard.
    this.target = null;

    // Nulls each fragment field set in the constructor, in the same order, so the fragment no
    // longer holds views from the torn-down layout. Code in the fragment that runs after this
    // point must expect these fields to be null.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvQury = null;
    target.tvCash1 = null;
    target.tvCash2 = null;
    target.tvAlipay1 = null;
    target.tvAlipay2 = null;
    target.tvWechat1 = null;
    target.tvWechat2 = null;
    target.tvPos1 = null;
    target.tvPos2 = null;
    target.tvPetpay1 = null;
    target.tvPetpay2 = null;
    target.tvMeituan1 = null;
    target.tvMeituan2 = null;
    target.tvDazhong1 = null;
    target.tvDazhong2 = null;
    target.tvKoubei1 = null;
    target.tvKoubei2 = null;
    target.tvOther1 = null;
    target.tvOther2 = null;
    target.tvTotal1 = null;
    target.tvTotal2 = null;
    target.tvCash3 = null;
    target.tvCash4 = null;
    target.tvAlipay3 = null;
    target.tvAlipay4 = null;
    target.tvWechat3 = null;
    target.tvWechat4 = null;
    target.tvPos3 = null;
    target.tvPos4 = null;
    target.tvPetpay3 = null;
    target.tvPetpay4 = null;
    target.tvMeituan3 = null;
    target.tvMeituan4 = null;
    target.tvDazhong3 = null;
    target.tvDazhong4 = null;
    target.tvKoubei3 = null;
    target.tvKoubei4 = null;
    target.tvOther3 = null;
    target.tvOther4 = null;
    target.tvTotal3 = null;
    target.tvTotal4 = null;
    target.tvCash5 = null;
    target.tvCash6 = null;
    target.tvAlipay5 = null;
    target.tvAlipay6 = null;
    target.tvWechat5 = null;
    target.tvWechat6 = null;
    target.tvPos5 = null;
    target.tvPos6 = null;
    target.tvPetpay5 = null;
    target.tvPetpay6 = null;
    target.tvMeituan5 = null;
    target.tvMeituan6 = null;
    target.tvDazhong5 = null;
    target.tvDazhong6 = null;
    target.tvKoubei5 = null;
    target.tvKoubei6 = null;
    target.tvOther5 = null;
    target.tvOther6 = null;
    target.tvTotal5 = null;
    target.tvTotal6 = null;
    target.tvCash7 = null;
    target.tvCash8 = null;
    target.tvAlipay7 = null;
    target.tvAlipay8 = null;
    target.tvWechat7 = null;
    target.tvWechat8 = null;
    target.tvPos7 = null;
    target.tvPos8 = null;
    target.tvPetpay7 = null;
    target.tvPetpay8 = null;
    target.tvMeituan7 = null;
    target.tvMeituan8 = null;
    target.tvDazhong7 = null;
    target.tvDazhong8 = null;
    target.tvKoubei7 = null;
    target.tvKoubei8 = null;
    target.tvOther7 = null;
    target.tvOther8 = null;
    target.tvTotal7 = null;
    target.tvTotal8 = null;
    target.tvCash9 = null;
    target.tvCash10 = null;
    target.tvAlipay9 = null;
    target.tvAlipay10 = null;
    target.tvWechat9 = null;
    target.tvWechat10 = null;
    target.tvPos9 = null;
    target.tvPos10 = null;
    target.tvPetpay9 = null;
    target.tvPetpay10 = null;
    target.tvMeituan9 = null;
    target.tvMeituan10 = null;
    target.tvDazhong9 = null;
    target.tvDazhong10 = null;
    target.tvKoubei9 = null;
    target.tvKoubei10 = null;
    target.tvOther9 = null;
    target.tvOther10 = null;
    target.tvTotal9 = null;
    target.tvTotal10 = null;
    target.tvCash11 = null;
    target.tvCash12 = null;
    target.tvAlipay11 = null;
    target.tvAlipay12 = null;
    target.tvWechat11 = null;
    target.tvWechat12 = null;
    target.tvPos11 = null;
    target.tvPos12 = null;
    target.tvPetpay11 = null;
    target.tvPetpay12 = null;
    target.tvMeituan11 = null;
    target.tvMeituan12 = null;
    target.tvDazhong11 = null;
    target.tvDazhong12 = null;
    target.tvKoubei11 = null;
    target.tvKoubei12 = null;
    target.tvOther11 = null;
    target.tvOther12 = null;
    target.tvTotal11 = null;
    target.tvTotal12 = null;
    // The single-field 13 row is cleared like the pairs above. The count of null assignments here
    // matches the count of fields the constructor assigned.
    target.tvCash13 = null;
    target.tvAlipay13 = null;
    target.tvWechat13 = null;
    target.tvPos13 = null;
    target.tvPetpay13 = null;
    target.tvMeituan13 = null;
    target.tvDazhong13 = null;
    target.tvKoubei13 = null;
    target.tvOther13 = null;
    target.tvTotal13 = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTilte = null;
    // layoutAccess is cleared along with the TextViews; its RelativeLayout type makes no
    // difference to teardown.
    target.layoutAccess = null;
    target.tvStoreQuery = null;
    target.tvTurnover = null;
    target.tvTurnoverAmount = null;
    target.tvTurnoverGift = null;
    target.tvCard = null;
    target.tvCardAmount = null;
    target.tvCardGift = null;
    target.tvCardci = null;
    target.tvCardciCounts = null;
    target.tvCardciGiftCounts = null;
    target.tvProceeds = null;
    target.tvProceedsAmount = null;
    target.tvProceedsReturn = null;
    target.tvCardciAmount = null;
    target.tvEml1 = null;
    target.tvEml2 = null;
    target.tvElm13 = null;
    target.tvB2b3 = null;
    target.tvB2b4 = null;
    target.tvBank3 = null;
    target.tvBank4 = null;
    target.tvB2b13 = null;
    target.tvBank13 = null;

    // Listener removal goes through the stored views because the fragment fields are already null
    // at this point. Removing the listener drops the view's reference to the anonymous listener,
    // which holds the fragment through the captured constructor parameter.
    view2131302044.setOnClickListener(null);
    // Each stored view is nulled right after its listener is removed, so this binding keeps no
    // view once unbind() returns.
    view2131302044 = null;
    view2131301202.setOnClickListener(null);
    view2131301202 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131301804.setOnClickListener(null);
    view2131301804 = null;
    view2131302133.setOnClickListener(null);
    view2131302133 = null;
    view2131302236.setOnClickListener(null);
    view2131302236 = null;
    view2131301530.setOnClickListener(null);
    view2131301530 = null;
    // The five listener-only views are detached the same way. Without these stored references,
    // nothing here could reach them.
    view2131302178.setOnClickListener(null);
    view2131302178 = null;
    view2131300996.setOnClickListener(null);
    view2131300996 = null;
    view2131301001.setOnClickListener(null);
    view2131301001 = null;
    view2131301773.setOnClickListener(null);
    view2131301773 = null;
    // After this, neither the fragment nor this binding refers to any bound view, and no bound
    // view refers back to the fragment through a listener.
    view2131302177.setOnClickListener(null);
    view2131302177 = null;
  }
}
