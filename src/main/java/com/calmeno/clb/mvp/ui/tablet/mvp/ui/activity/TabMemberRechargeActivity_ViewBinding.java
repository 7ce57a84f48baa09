/*
 * Binds the member recharge screen's views to the activity's fields by id and clears them again on
 * unbind. All lookups happen in the constructor and are required, so the layout must contain each
 * id with a matching widget type or binding throws immediately. No listeners are installed here.
 * The input fields, check boxes and radio group are only exposed to the activity, which must
 * attach any handlers itself.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class TabMemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TabMemberRechargeActivity target;

  public TabMemberRechargeActivity_ViewBinding(TabMemberRechargeActivity target) {
    // Searches from the window's decor view, so this form requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view to search from. The fields bound are the same as with the
   * decor-view form.
   */
  public TabMemberRechargeActivity_ViewBinding(TabMemberRechargeActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
    target.navTvTitleRigth = Utils.findRequiredViewAsType(source, R.id.nav_tv_title_rigth, "field 'navTvTitleRigth'", TextView.class);
    target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tv_select_member, "field 'tvSelectMember'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvMenberCart = Utils.findRequiredViewAsType(source, R.id.tv_menber_cart, "field 'tvMenberCart'", TextView.class);
    target.tvMenberLevel = Utils.findRequiredViewAsType(source, R.id.tv_menber_level, "field 'tvMenberLevel'", TextView.class);
    // The two edit texts and addCardMoneyTotal are bound as EditText, so the layout may use any
    // EditText subclass for them but not a plain TextView.
    target.cedtChongzhi = Utils.findRequiredViewAsType(source, R.id.cedt_chongzhi, "field 'cedtChongzhi'", EditText.class);
    target.cedtZengsong = Utils.findRequiredViewAsType(source, R.id.cedt_zengsong, "field 'cedtZengsong'", EditText.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.addCardSend = Utils.findRequiredViewAsType(source, R.id.add_card_send, "field 'addCardSend'", CheckBox.class);
    target.addCardPrint = Utils.findRequiredViewAsType(source, R.id.add_card_print, "field 'addCardPrint'", CheckBox.class);
    // The seven radio buttons and the group at addCardRg are bound separately, so the activity can
    // reach a single option directly as well as through the group.
    target.addCardRb1 = Utils.findRequiredViewAsType(source, R.id.add_card_rb1, "field 'addCardRb1'", RadioButton.class);
    target.addCardRb2 = Utils.findRequiredViewAsType(source, R.id.add_card_rb2, "field 'addCardRb2'", RadioButton.class);
    target.addCardRb3 = Utils.findRequiredViewAsType(source, R.id.add_card_rb3, "field 'addCardRb3'", RadioButton.class);
    target.addCardRb4 = Utils.findRequiredViewAsType(source, R.id.add_card_rb4, "field 'addCardRb4'", RadioButton.class);
    target.addCardRb5 = Utils.findRequiredViewAsType(source, R.id.add_card_rb5, "field 'addCardRb5'", RadioButton.class);
    target.addCardRb6 = Utils.findRequiredViewAsType(source, R.id.add_card_rb6, "field 'addCardRb6'", RadioButton.class);
    target.addCardRb7 = Utils.findRequiredViewAsType(source, R.id.add_card_rb7, "field 'addCardRb7'", RadioButton.class);
    target.addCardRg = Utils.findRequiredViewAsType(source, R.id.add_card_rg, "field 'addCardRg'", RadioGroup.class);
    // tvConfirm is bound as a plain TextView, and this class attaches no listener to it.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llMenberCart = Utils.findRequiredViewAsType(source, R.id.ll_menber_cart, "field 'llMenberCart'", LinearLayout.class);
    target.addCardMoneyTotal = Utils.findRequiredViewAsType(source, R.id.add_card_money_total, "field 'addCardMoneyTotal'", EditText.class);
  }

  @Override
  public void unbind() {
    TabMemberRechargeActivity target = this.target;
    // A second unbind throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so adding a binding above also needs a
    // matching null here.
    target.navBack = null;
    target.navTvTitle = null;
    target.navTvTitleRigth = null;
    target.tvSelectMember = null;
    target.tvName = null;
    target.llName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvMenberCart = null;
    target.tvMenberLevel = null;
    target.cedtChongzhi = null;
    target.cedtZengsong = null;
    target.tvXiaoshouyuan = null;
    target.addCardSend = null;
    target.addCardPrint = null;
    target.addCardRb1 = null;
    target.addCardRb2 = null;
    target.addCardRb3 = null;
    target.addCardRb4 = null;
    target.addCardRb5 = null;
    target.addCardRb6 = null;
    target.addCardRb7 = null;
    target.addCardRg = null;
    target.tvConfirm = null;
    target.llMenberCart = null;
    target.addCardMoneyTotal = null;
  }
}
