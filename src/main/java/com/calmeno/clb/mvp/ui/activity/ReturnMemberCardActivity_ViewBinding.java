/*
 * Binds the views of a member-card return screen to fields of ReturnMemberCardActivity. Each view
 * is looked up by id under a root view, cast to the field's type and stored on the activity. Six
 * views also get a debounced click listener that forwards to the activity's single onViewClicked
 * method. The target and those six views are kept in fields so that unbind can later null every
 * bound field and detach each listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class ReturnMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private ReturnMemberCardActivity target;

  /**
   * The six view fields below each hold a view that got a click listener, so unbind can remove
   * that listener again.
   */
  private View view7f090a3d;

  private View view7f091520;

  private View view7f091619;

  private View view7f090cd9;

  private View view7f09138b;

  private View view7f091386;

  public ReturnMemberCardActivity_ViewBinding(ReturnMemberCardActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set, or required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMemberCardActivity_ViewBinding(final ReturnMemberCardActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException that includes this
    // description when the id is not found under source, so a layout lacking any of these ids
    // fails here.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every clickable
    // view here calls the same onViewClicked, so the activity must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // need no listener and so are not kept in a field here.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    // Same pattern as navBack: find, cast to the field type, keep the view, then attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view7f091520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view7f091619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    view7f090cd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three check boxes are only bound; any checked-state handling must live in the
    // activity.
    target.cbSyy = Utils.findRequiredViewAsType(source, R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view7f09138b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view7f091386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlLiving = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.clearGiftAmount = Utils.findRequiredViewAsType(source, R.id.clear_gift_amount, "field 'clearGiftAmount'", NewClearEditText.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    // The RecyclerView is bound last; its adapter and layout manager are not set here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnMemberCardActivity target = this.target;
    // A second call to unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so even if a later step throws, a repeat call is
    // still rejected.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; any code reading them after unbind gets null.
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
    target.recyclerview = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives the activity no longer keeps it reachable.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f091520.setOnClickListener(null);
    view7f091520 = null;
    view7f091619.setOnClickListener(null);
    view7f091619 = null;
    view7f090cd9.setOnClickListener(null);
    view7f090cd9 = null;
    view7f09138b.setOnClickListener(null);
    view7f09138b = null;
    view7f091386.setOnClickListener(null);
    view7f091386 = null;
  }
}
