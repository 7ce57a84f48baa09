/*
 * Connects the third-step activity's fields to its layout views and routes five clickable views to
 * one handler. The constructor looks up every required id in the source view and casts it to the
 * field's type. It wires debounced click listeners on tv_account_type, tv_opencard_area,
 * image_2_bank_card, tv_next and tv_notice, all calling onViewClicked with the tapped view. unbind
 * clears every field, detaches all five listeners, and can run only once.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

public class NewPetFuBaoApplyThirdActivity_ViewBinding implements Unbinder {
  private NewPetFuBaoApplyThirdActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners even though
   * some activity fields are cleared first.
   */
  private View tvAccountTypeView;

  private View tvOpencardAreaView;

  private View image2BankCardView;

  private View tvNextView;

  private View tvNoticeView;

  public NewPetFuBaoApplyThirdActivity_ViewBinding(NewPetFuBaoApplyThirdActivity target) {
    // Defaults the search root to the decor view; the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public NewPetFuBaoApplyThirdActivity_ViewBinding(final NewPetFuBaoApplyThirdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the expected class,
    // and the quoted text names the field in the error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // tv_account_type is bound both as a field and as a click source, so it is looked up once,
    // cast, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four input fields and the other views bound without a listener are assigned only, so
    // they need no extra stored reference.
    target.clearAccountName = Utils.findRequiredViewAsType(source, R.id.clear_account_name, "field 'clearAccountName'", NewClearEditText.class);
    target.clearCardnum = Utils.findRequiredViewAsType(source, R.id.clear_cardnum, "field 'clearCardnum'", NewClearEditText.class);
    target.clearBank = Utils.findRequiredViewAsType(source, R.id.clear_bank, "field 'clearBank'", NewClearEditText.class);
    target.clearSubBranch = Utils.findRequiredViewAsType(source, R.id.clear_sub_branch, "field 'clearSubBranch'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_opencard_area, "field 'tvOpencardArea' and method 'onViewClicked'");
    target.tvOpencardArea = Utils.castView(view, R.id.tv_opencard_area, "field 'tvOpencardArea'", TextView.class);
    tvOpencardAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank card image is also clickable, so taps on it reach the same handler as the text
    // views.
    view = Utils.findRequiredView(source, R.id.image_2_bank_card, "field 'image2BankCard' and method 'onViewClicked'");
    target.image2BankCard = Utils.castView(view, R.id.image_2_bank_card, "field 'image2BankCard'", QMUIRadiusImageView2.class);
    image2BankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // tv_next uses the same shared handler, so onViewClicked must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbNotice = Utils.findRequiredViewAsType(source, R.id.cb_notice, "field 'cbNotice'", CheckBox.class);
    target.rlAccountName = Utils.findRequiredViewAsType(source, R.id.rl_account_name, "field 'rlAccountName'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.rntvbankCard = Utils.findRequiredViewAsType(source, R.id.rntvbank_card, "field 'rntvbankCard'", RecordNewTextView.class);
    // tv_notice has a click binding but no activity field, so this stored reference is the only
    // handle used to unbind it.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    tvNoticeView = view;
    // Every listener forwards the tapped view itself. For example, a tap on tv_notice arrives at
    // onViewClicked with that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplyThirdActivity target = this.target;
    // The null check makes a repeated unbind fail rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.tvAccountType = null;
    target.clearAccountName = null;
    target.clearCardnum = null;
    target.clearBank = null;
    target.clearSubBranch = null;
    target.tvOpencardArea = null;
    target.image2BankCard = null;
    target.tvNext = null;
    target.cbNotice = null;
    target.rlAccountName = null;
    target.rlParent = null;
    target.rntvbankCard = null;

    // The listeners are detached before the stored views are released, because each listener
    // captures the activity.
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    tvOpencardAreaView.setOnClickListener(null);
    tvOpencardAreaView = null;
    image2BankCardView.setOnClickListener(null);
    image2BankCardView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
  }
}
