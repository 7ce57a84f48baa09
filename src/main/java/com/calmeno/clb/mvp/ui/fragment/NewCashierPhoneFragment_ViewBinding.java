/*
 * Connects a NewCashierPhoneFragment to the views of its inflated layout and routes their clicks
 * back into it. The constructor looks up each view by resource id under source and stores it in
 * the fragment's field. For each clickable view it also keeps the view in a private field and
 * installs a debouncing listener that calls the fragment's onViewClicked, or onViewClick for
 * ll_invite_persent. unbind reverses this: it clears every bound field on the fragment, detaches
 * each listener it installed and drops its own references. The constructor must run before the
 * fragment reads any bound field, and unbind can succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.MarqueeTextView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment between construction and unbind; it is null once unbound, and that is
   * how a second unbind is detected.
   */
  private NewCashierPhoneFragment target;

  /**
   * Each field of this form keeps one view that was given a click listener, so unbind can detach
   * it later; views bound without a listener get no such field.
   */
  private View view7f09163d;

  private View view7f0913a7;

  private View view7f091400;

  private View view7f0912bc;

  private View view7f09167a;

  private View view7f0911d6;

  private View view7f0911e1;

  private View view7f090fba;

  private View view7f090fbb;

  private View view7f090861;

  private View view7f0911e2;

  /**
   * Any required view that is missing from source, or that has the wrong type, makes its lookup
   * throw, so the layout must contain every id referenced here. Each anonymous listener captures
   * the final target parameter rather than this.target, so it keeps calling the fragment until
   * unbind removes it.
   */
  public NewCashierPhoneFragment_ViewBinding(final NewCashierPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; the text names the field in the error
    // raised if either step fails.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", EditText.class);
    // For clickable views the lookup and the cast are split so the untyped view can be kept for
    // listener removal; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    target.tvSelete = Utils.castView(view, R.id.tv_selete, "field 'tvSelete'", TextView.class);
    // Kept so unbind can clear this view's listener.
    view7f09163d = view;
    // The debouncing listener ignores a click that follows too closely on a previous one, so a
    // rapid double tap reaches the handler once. The clicked view p0 is passed through, which lets
    // one shared handler tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_selete: the buttons bound with a listener here all share onViewClicked,
    // apart from ll_invite_persent.
    view = Utils.findRequiredView(source, R.id.tv_guadan, "field 'tvGuadan' and method 'onViewClicked'");
    target.tvGuadan = Utils.castView(view, R.id.tv_guadan, "field 'tvGuadan'", TextView.class);
    view7f0913a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiegua, "field 'tvJiegua' and method 'onViewClicked'");
    target.tvJiegua = Utils.castView(view, R.id.tv_jiegua, "field 'tvJiegua'", TextView.class);
    view7f091400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_pro, "field 'tvClearPro' and method 'onViewClicked'");
    target.tvClearPro = Utils.castView(view, R.id.tv_clear_pro, "field 'tvClearPro'", TextView.class);
    view7f0912bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouyinyuan, "field 'tvShouyinyuan' and method 'onViewClicked'");
    target.tvShouyinyuan = Utils.castView(view, R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    view7f09167a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views and containers are bound without listeners, so they need no private view field
    // and unbind only clears them on the fragment.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.refreshLayoutLeft = Utils.findRequiredViewAsType(source, R.id.refreshLayout_left, "field 'refreshLayoutLeft'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriAmount = Utils.findRequiredViewAsType(source, R.id.tv_ori_amount, "field 'tvOriAmount'", TextView.class);
    target.tvProNumber = Utils.findRequiredViewAsType(source, R.id.tv_pru_number, "field 'tvProNumber'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    view7f0911d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'tvActivityNum'", TextView.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayoutRight = Utils.findRequiredViewAsType(source, R.id.refreshLayout_right, "field 'refreshLayoutRight'", SmartRefreshLayout.class);
    // Cast to the custom NewClearEditText type; a plain EditText at this id in the layout would
    // fail the cast and throw.
    target.clearSerachMember = Utils.findRequiredViewAsType(source, R.id.clear_serach_member, "field 'clearSerachMember'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    view7f0911e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cosSaerchMember = Utils.findRequiredViewAsType(source, R.id.cos_saerch_member, "field 'cosSaerchMember'", ConstraintLayout.class);
    target.cosRightSaerch = Utils.findRequiredViewAsType(source, R.id.cos_right_search, "field 'cosRightSaerch'", ConstraintLayout.class);
    target.cosDetailMember = Utils.findRequiredViewAsType(source, R.id.cos_member_detail, "field 'cosDetailMember'", ConstraintLayout.class);
    target.ivMemeber = Utils.findRequiredViewAsType(source, R.id.iv_memeber, "field 'ivMemeber'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvChenageMember = Utils.findRequiredViewAsType(source, R.id.tv_chenage_member, "field 'tvChenageMember'", TextView.class);
    target.tvCloseMember = Utils.findRequiredViewAsType(source, R.id.tv_close_member, "field 'tvCloseMember'", TextView.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // ss_top and ss_top1 are ShadowLayout containers, yet their clicks go through the same
    // onViewClicked handler as the text buttons.
    view = Utils.findRequiredView(source, R.id.ss_top, "field 'ssTop' and method 'onViewClicked'");
    target.ssTop = Utils.castView(view, R.id.ss_top, "field 'ssTop'", ShadowLayout.class);
    view7f090fba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_top1, "field 'ssTop1' and method 'onViewClicked'");
    target.ssTop1 = Utils.castView(view, R.id.ss_top1, "field 'ssTop1'", ShadowLayout.class);
    view7f090fbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSanke = Utils.findRequiredViewAsType(source, R.id.rl_sanke, "field 'rlSanke'", RelativeLayout.class);
    target.rlNoMember = Utils.findRequiredViewAsType(source, R.id.rl_no_member, "field 'rlNoMember'", RelativeLayout.class);
    target.rlHasMember = Utils.findRequiredViewAsType(source, R.id.rl_has_member, "field 'rlHasMember'", RelativeLayout.class);
    target.rlHandle = Utils.findRequiredViewAsType(source, R.id.rl_handle, "field 'rlHandle'", RelativeLayout.class);
    target.rlButtomJiezhang = Utils.findRequiredViewAsType(source, R.id.rl_buttom_jiezhang, "field 'rlButtomJiezhang'", RelativeLayout.class);
    target.rlLeftPop = Utils.findRequiredViewAsType(source, R.id.rl_left_pop, "field 'rlLeftPop'", RelativeLayout.class);
    target.tvHasMemberCard = Utils.findRequiredViewAsType(source, R.id.tv_has_membercard, "field 'tvHasMemberCard'", TextView.class);
    target.rlHasmembercard = Utils.findRequiredViewAsType(source, R.id.rl_hasmembercard, "field 'rlHasmembercard'", RelativeLayout.class);
    target.marquee1 = Utils.findRequiredViewAsType(source, R.id.marquee1, "field 'marquee1'", MarqueeTextView.class);
    target.marquee2 = Utils.findRequiredViewAsType(source, R.id.marquee2, "field 'marquee2'", MarqueeTextView.class);
    target.IvZxkf = Utils.findRequiredViewAsType(source, R.id.iv_zxkf, "field 'IvZxkf'", ImageView.class);
    // This view is not stored on the fragment at all; only its listener matters, and it calls
    // onViewClick, a separate handler from the other buttons.
    view = Utils.findRequiredView(source, R.id.ll_invite_persent, "method 'onViewClick'");
    view7f090861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_add_member2 likewise has no fragment field, but it shares onViewClicked with
    // tv_add_member.
    view = Utils.findRequiredView(source, R.id.tv_add_member2, "method 'onViewClicked'");
    view7f0911e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it touches only the fragment's fields and this binding's listeners,
   * and the views stay in their layout.
   */
  @Override
  public void unbind() {
    NewCashierPhoneFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the state check above fails on any later call.
    this.target = null;

    // Nulling each bound field stops the fragment from holding views of a discarded layout; this
    // list has to match the fields the constructor assigns.
    target.clearSerach = null;
    target.tvSelete = null;
    target.tvGuadan = null;
    target.tvJiegua = null;
    target.tvClearPro = null;
    target.tvShouyinyuan = null;
    target.recyclerviewLeft = null;
    target.refreshLayoutLeft = null;
    target.tvPrice = null;
    target.tvOriAmount = null;
    target.tvProNumber = null;
    target.tvZhangdan = null;
    target.tvActivity = null;
    target.tvActivityNum = null;
    target.tvGotoPay = null;
    target.recyclerviewRight = null;
    target.refreshLayoutRight = null;
    target.clearSerachMember = null;
    target.tvAddMember = null;
    target.cosSaerchMember = null;
    target.cosRightSaerch = null;
    target.cosDetailMember = null;
    target.ivMemeber = null;
    target.tvMemberName = null;
    target.tvChenageMember = null;
    target.tvCloseMember = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.radiogroup = null;
    target.viewpager2 = null;
    target.layoutAccess = null;
    target.ssTop = null;
    target.ssTop1 = null;
    target.rlSanke = null;
    target.rlNoMember = null;
    target.rlHasMember = null;
    target.rlHandle = null;
    target.rlButtomJiezhang = null;
    target.rlLeftPop = null;
    target.tvHasMemberCard = null;
    target.rlHasmembercard = null;
    target.marquee1 = null;
    target.marquee2 = null;
    target.IvZxkf = null;

    // Removing the listeners breaks the link from each view back to the fragment, since every
    // listener captured target; the binding's own view references are then dropped as well.
    view7f09163d.setOnClickListener(null);
    view7f09163d = null;
    view7f0913a7.setOnClickListener(null);
    view7f0913a7 = null;
    view7f091400.setOnClickListener(null);
    view7f091400 = null;
    view7f0912bc.setOnClickListener(null);
    view7f0912bc = null;
    view7f09167a.setOnClickListener(null);
    view7f09167a = null;
    view7f0911d6.setOnClickListener(null);
    view7f0911d6 = null;
    view7f0911e1.setOnClickListener(null);
    view7f0911e1 = null;
    view7f090fba.setOnClickListener(null);
    view7f090fba = null;
    view7f090fbb.setOnClickListener(null);
    view7f090fbb = null;
    view7f090861.setOnClickListener(null);
    view7f090861 = null;
    view7f0911e2.setOnClickListener(null);
    view7f0911e2 = null;
  }
}
