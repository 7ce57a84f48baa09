/*
 * Connects the recharge-card screen's fields to views in its layout and later releases them. Each
 * constructor looks up every view by its resource ID, checks it against the field's declared type
 * and stores it on the activity. unbind then clears the same fields so the activity no longer
 * holds those views. The lookups need the layout to be in place already, and unbind may run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

/**
 * Implements Unbinder so the owner can release every binding through that one interface; one
 * instance serves one activity.
 */
public class RechargeCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private RechargeCardActivity target;

  /**
   * Uses the window's decor view as the search root, so each ID below is looked up across the
   * activity's whole view hierarchy; the content view must already be set or the required lookups
   * throw.
   */
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups can be limited to a subtree. Each findRequiredViewAsType
   * call throws if the ID is absent or the view has another class, and the quoted field name goes
   * into that error so the failing binding can be found.
   */
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.addCardUN = Utils.findRequiredViewAsType(source, R.id.add_card_u_n, "field 'addCardUN'", TextView.class);
    target.addCardCiShu = Utils.findRequiredViewAsType(source, R.id.add_card_ci_shu, "field 'addCardCiShu'", ClearEditText.class);
    target.addCardJE = Utils.findRequiredViewAsType(source, R.id.add_card_j_e, "field 'addCardJE'", ClearEditText.class);
    target.addCardSongCS = Utils.findRequiredViewAsType(source, R.id.add_card_song_c_s, "field 'addCardSongCS'", ClearEditText.class);
    target.addCardJES = Utils.findRequiredViewAsType(source, R.id.add_card_j_e_s, "field 'addCardJES'", ClearEditText.class);
    target.addCardUserTis = Utils.findRequiredViewAsType(source, R.id.add_card_user_tis, "field 'addCardUserTis'", TextView.class);
    target.addCardUser = Utils.findRequiredViewAsType(source, R.id.add_card_user, "field 'addCardUser'", TextView.class);
    target.addCardUserLayout = Utils.findRequiredViewAsType(source, R.id.add_card_user_layout, "field 'addCardUserLayout'", RelativeLayout.class);
    target.addCardLevelTv = Utils.findRequiredViewAsType(source, R.id.add_card_level_tv, "field 'addCardLevelTv'", TextView.class);
    target.addCardUserLevel = Utils.findRequiredViewAsType(source, R.id.add_card_user_level, "field 'addCardUserLevel'", TextView.class);
    target.addCardLevelLayout = Utils.findRequiredViewAsType(source, R.id.add_card_level_layout, "field 'addCardLevelLayout'", RelativeLayout.class);
    // The seven radio buttons are bound one by one as well as through their group at add_card_rg,
    // so the activity can reach each option and also the group's checked state.
    target.addCardRb1 = Utils.findRequiredViewAsType(source, R.id.add_card_rb1, "field 'addCardRb1'", RadioButton.class);
    target.addCardRb2 = Utils.findRequiredViewAsType(source, R.id.add_card_rb2, "field 'addCardRb2'", RadioButton.class);
    target.addCardRb3 = Utils.findRequiredViewAsType(source, R.id.add_card_rb3, "field 'addCardRb3'", RadioButton.class);
    target.addCardRb4 = Utils.findRequiredViewAsType(source, R.id.add_card_rb4, "field 'addCardRb4'", RadioButton.class);
    target.addCardRb5 = Utils.findRequiredViewAsType(source, R.id.add_card_rb5, "field 'addCardRb5'", RadioButton.class);
    target.addCardRb6 = Utils.findRequiredViewAsType(source, R.id.add_card_rb6, "field 'addCardRb6'", RadioButton.class);
    target.addCardRb7 = Utils.findRequiredViewAsType(source, R.id.add_card_rb7, "field 'addCardRb7'", RadioButton.class);
    target.addCardRg = Utils.findRequiredViewAsType(source, R.id.add_card_rg, "field 'addCardRg'", RadioGroup.class);
    target.addCardSend = Utils.findRequiredViewAsType(source, R.id.add_card_send, "field 'addCardSend'", CheckBox.class);
    target.addCardJETotal = Utils.findRequiredViewAsType(source, R.id.add_card_j_e_total, "field 'addCardJETotal'", ClearEditText.class);
    target.addGo = Utils.findRequiredViewAsType(source, R.id.add_go, "field 'addGo'", TextView.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be nulled before the views are cleared
    // through the local.
    RechargeCardActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference written by the constructor; a field added there must also be
    // cleared here, or the activity keeps holding that view after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.addCardUN = null;
    target.addCardCiShu = null;
    target.addCardJE = null;
    target.addCardSongCS = null;
    target.addCardJES = null;
    target.addCardUserTis = null;
    target.addCardUser = null;
    target.addCardUserLayout = null;
    target.addCardLevelTv = null;
    target.addCardUserLevel = null;
    target.addCardLevelLayout = null;
    target.addCardRb1 = null;
    target.addCardRb2 = null;
    target.addCardRb3 = null;
    target.addCardRb4 = null;
    target.addCardRb5 = null;
    target.addCardRb6 = null;
    target.addCardRb7 = null;
    target.addCardRg = null;
    target.addCardSend = null;
    target.addCardJETotal = null;
    target.addGo = null;
    target.cbPrint = null;
  }
}
