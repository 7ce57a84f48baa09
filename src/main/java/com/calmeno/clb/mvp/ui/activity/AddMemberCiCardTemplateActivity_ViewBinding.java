/*
 * Finds each view of AddMemberCiCardTemplateActivity's layout by id, assigns it to the activity's
 * matching field, and routes ten clickable views to the single onViewClicked method. The
 * constructor binds everything in one pass and keeps each clickable view in its own holder field.
 * unbind then nulls the activity's thirty view fields, detaches the ten listeners and clears
 * target, after which a second unbind throws. One clickable view, tv_menber_bg, has a listener but
 * no activity field, so it appears only among the holders. Lookups need the inflated layout, and
 * any missing or wrongly typed view stops binding.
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
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class AddMemberCiCardTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null as its already-cleared check.
   */
  private AddMemberCiCardTemplateActivity target;

  /**
   * One holder per clickable view, needed because unbind must detach listeners even from a view
   * the activity keeps no field for, as with tv_menber_bg.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131301348;

  private View view2131302198;

  private View view2131301710;

  private View view2131301044;

  private View view2131300936;

  private View view2131300877;

  private View view2131301505;

  private View view2131301200;

  public AddMemberCiCardTemplateActivity_ViewBinding(AddMemberCiCardTemplateActivity target) {
    // Resolves views under the window's decor view, so call it only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and type-checked. The first missing id or mismatched widget class
   * throws, leaving later fields unassigned while earlier fields and listeners are already set.
   */
  public AddMemberCiCardTemplateActivity_ViewBinding(final AddMemberCiCardTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // navRight is cast to TextView, while navBack is cast to ImageView; both header views go to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    // The debouncing listener ignores a repeat click that arrives before clicks are re-enabled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the single handler can branch on which of the ten
        // views fired.
        target.onViewClicked(p0);
      }
    });
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Text inputs are checked against NewClearEditText, so the layout must use that widget under
    // this id or binding throws.
    target.clearModelName = Utils.findRequiredViewAsType(source, R.id.clear_model_name, "field 'clearModelName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    view2131302198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pid, "field 'tvPid' and method 'onViewClicked'");
    target.tvPid = Utils.castView(view, R.id.tv_pid, "field 'tvPid'", TextView.class);
    view2131301710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cishu, "field 'tvCishu' and method 'onViewClicked'");
    target.tvCishu = Utils.castView(view, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    view2131301044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    // RecordNewTextView is checked by class like the other widgets; it gets no listener here,
    // while tvBegin below does.
    target.rvtvBegin = Utils.findRequiredViewAsType(source, R.id.rvtv_begin, "field 'rvtvBegin'", RecordNewTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view2131300936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers rlStart, rlEnd and rlTimeDay are bound without listeners; of this group, only
    // tvBegin and tvEnd respond to clicks through this class.
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131301200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.clearNumber = Utils.findRequiredViewAsType(source, R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.clearGiftNumber = Utils.findRequiredViewAsType(source, R.id.clear_gift_number, "field 'clearGiftNumber'", NewClearEditText.class);
    target.tvMemberXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_member_xiangmu, "field 'tvMemberXiangmu'", TextView.class);
    target.tvMemberGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_member_gift_count, "field 'tvMemberGiftCount'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_is_recharge, "field 'tvIsRecharge' and method 'onViewClicked'");
    target.tvIsRecharge = Utils.castView(view, R.id.tv_is_recharge, "field 'tvIsRecharge'", TextView.class);
    view2131301348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlApplyShop = Utils.findRequiredViewAsType(source, R.id.rl_apply_shop, "field 'rlApplyShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_shop, "field 'tvApplyShop' and method 'onViewClicked'");
    target.tvApplyShop = Utils.castView(view, R.id.tv_apply_shop, "field 'tvApplyShop'", TextView.class);
    view2131300877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // togbtnIsOpenShow is a CheckBox with no listener here, so this class does not watch its
    // checked state.
    target.togbtnIsOpenShow = Utils.findRequiredViewAsType(source, R.id.togbtn_is_open_show, "field 'togbtnIsOpenShow'", CheckBox.class);
    // The description names only the method because tv_menber_bg has no activity field; the found
    // view is kept only in view2131301505, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_menber_bg, "method 'onViewClicked'");
    view2131301505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    AddMemberCiCardTemplateActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on holder fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields that the constructor assigned; tv_menber_bg has no field, so it
    // shows up only in the listener block.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivCardBg = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.tvTime = null;
    target.clearModelName = null;
    target.tvValidType = null;
    target.tvPid = null;
    target.tvCishu = null;
    target.clearPrice = null;
    target.clearNote = null;
    target.tvPrint = null;
    target.rvtvBegin = null;
    target.tvBegin = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.rlEnd = null;
    target.clearTimeDay = null;
    target.rlTimeDay = null;
    target.clearNumber = null;
    target.clearGiftNumber = null;
    target.tvMemberXiangmu = null;
    target.tvMemberGiftCount = null;
    target.rlBg = null;
    target.tvIsRecharge = null;
    target.rlApplyShop = null;
    target.tvApplyShop = null;
    target.togbtnIsOpenShow = null;

    // Listeners are detached in the same order they were attached. Each anonymous listener holds
    // the activity, so removing it breaks the reference from the view back to the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131302198.setOnClickListener(null);
    view2131302198 = null;
    view2131301710.setOnClickListener(null);
    view2131301710 = null;
    view2131301044.setOnClickListener(null);
    view2131301044 = null;
    view2131300936.setOnClickListener(null);
    view2131300936 = null;
    view2131301200.setOnClickListener(null);
    view2131301200 = null;
    view2131301348.setOnClickListener(null);
    view2131301348 = null;
    view2131300877.setOnClickListener(null);
    view2131300877 = null;
    // The last detach is the field-less tv_menber_bg view, whose only reference in this class is
    // this holder.
    view2131301505.setOnClickListener(null);
    view2131301505 = null;
  }
}
