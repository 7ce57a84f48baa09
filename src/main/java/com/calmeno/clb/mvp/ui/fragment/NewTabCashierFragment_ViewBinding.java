/*
 * Looks up every view this cashier fragment needs in a root view, stores them in the fragment's
 * fields, and routes clicks on ten of them to the fragment's single onViewClicked method. The
 * constructor does all the lookups up front, so any missing or mistyped view fails right there,
 * not at first use. The object remembers the fragment and each clickable view so that unbind can
 * undo the work. Call unbind once, after the constructor and when the fragment's views go away; a
 * second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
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

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabCashierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views, set by the constructor and nulled by unbind; a null
   * value is how unbind detects that bindings were already cleared.
   */
  private NewTabCashierFragment target;

  /**
   * Holds the raw clickable view only so unbind can remove its listener; there is one such field
   * for each of the ten clickable views, including two that have no matching fragment field.
   */
  private View tvSeleteView;

  private View tvGuadanView;

  private View tvJieguaView;

  private View tvKuaijieView;

  private View tvClearProView;

  private View tvShouyinyuanView;

  private View tvActivityView;

  private View tvAddMemberView;

  private View tvActSignView;

  private View tvOpenCashboxView;

  /**
   * source is the root of the inflated layout; each required lookup throws if the id is absent or
   * the view has the wrong class, and the quoted description names the field or method in that
   * error.
   */
  public NewTabCashierFragment_ViewBinding(final NewTabCashierFragment target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", EditText.class);
    // Reused for each clickable view in turn; its value is copied into the matching private field
    // before it is overwritten.
    View view;
    // The raw View is fetched first and cast separately because the same object must also be saved
    // for unbind and given a listener, and castView reports a type mismatch against the field
    // named here.
    view = Utils.findRequiredView(source, R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    target.tvSelete = Utils.castView(view, R.id.tv_selete, "field 'tvSelete'", TextView.class);
    tvSeleteView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, which blocks double taps. All ten listeners call the same onViewClicked, so that
    // method must tell buttons apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guadan, "field 'tvGuadan' and method 'onViewClicked'");
    target.tvGuadan = Utils.castView(view, R.id.tv_guadan, "field 'tvGuadan'", TextView.class);
    tvGuadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiegua, "field 'tvJiegua' and method 'onViewClicked'");
    target.tvJiegua = Utils.castView(view, R.id.tv_jiegua, "field 'tvJiegua'", TextView.class);
    tvJieguaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kuaijie, "field 'tvKuaijie' and method 'onViewClicked'");
    target.tvKuaijie = Utils.castView(view, R.id.tv_kuaijie, "field 'tvKuaijie'", TextView.class);
    tvKuaijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_pro, "field 'tvClearPro' and method 'onViewClicked'");
    target.tvClearPro = Utils.castView(view, R.id.tv_clear_pro, "field 'tvClearPro'", TextView.class);
    tvClearProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouyinyuan, "field 'tvShouyinyuan' and method 'onViewClicked'");
    target.tvShouyinyuan = Utils.castView(view, R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    tvShouyinyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated by the fragment are bound directly as their target type,
    // with no listener and no saved raw reference.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.refreshLayoutLeft = Utils.findRequiredViewAsType(source, R.id.refreshLayout_left, "field 'refreshLayoutLeft'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriAmount = Utils.findRequiredViewAsType(source, R.id.tv_ori_amount, "field 'tvOriAmount'", TextView.class);
    // The field name and the resource id differ here, so a search for the field name will not find
    // the layout id.
    target.tvProNumber = Utils.findRequiredViewAsType(source, R.id.tv_pru_number, "field 'tvProNumber'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayoutRight = Utils.findRequiredViewAsType(source, R.id.refreshLayout_right, "field 'refreshLayoutRight'", SmartRefreshLayout.class);
    // The member search box is bound as the project's NewClearEditText widget, so the layout must
    // declare that class or a subclass of it, or the cast fails.
    target.clearSerachMember = Utils.findRequiredViewAsType(source, R.id.clear_serach_member, "field 'clearSerachMember'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cosSaerchMember = Utils.findRequiredViewAsType(source, R.id.cos_saerch_member, "field 'cosSaerchMember'", ConstraintLayout.class);
    target.cosRightSaerch = Utils.findRequiredViewAsType(source, R.id.cos_right_search, "field 'cosRightSaerch'", ConstraintLayout.class);
    target.cosDetailMember = Utils.findRequiredViewAsType(source, R.id.cos_member_detail, "field 'cosDetailMember'", ConstraintLayout.class);
    target.ivMemeber = Utils.findRequiredViewAsType(source, R.id.iv_memeber, "field 'ivMemeber'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberNote = Utils.findRequiredViewAsType(source, R.id.tv_member_note, "field 'tvMemberNote'", TextView.class);
    target.tvChenageMember = Utils.findRequiredViewAsType(source, R.id.tv_chenage_member, "field 'tvChenageMember'", TextView.class);
    target.tvCloseMember = Utils.findRequiredViewAsType(source, R.id.tv_close_member, "field 'tvCloseMember'", TextView.class);
    // The three rdGroup fields are single RadioButton views, while the group that holds them is
    // bound separately as radiogroup below.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // This view and the cash box view below get a click listener but no fragment field, so the
    // description names only the method; the fragment can reach them only through the view passed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_act_sign, "method 'onViewClicked'");
    tvActSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_cashbox, "method 'onViewClicked'");
    tvOpenCashboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it drops every view reference the fragment holds and detaches every
   * listener, so the fragment no longer keeps a destroyed view tree alive.
   */
  @Override
  public void unbind() {
    // Copied to a local and the field nulled before any clearing, so a repeated or nested call
    // sees null and throws instead of clearing twice.
    NewTabCashierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound fragment field is null, so fragment code that runs after unbind
    // must check these fields before use.
    target.clearSerach = null;
    target.tvSelete = null;
    target.tvGuadan = null;
    target.tvJiegua = null;
    target.tvKuaijie = null;
    target.tvClearPro = null;
    target.tvShouyinyuan = null;
    target.recyclerviewLeft = null;
    target.refreshLayoutLeft = null;
    target.tvPrice = null;
    target.tvOriAmount = null;
    target.tvProNumber = null;
    target.tvZhangdan = null;
    target.tvActivity = null;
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
    target.tvMemberPhone = null;
    target.tvMemberNote = null;
    target.tvChenageMember = null;
    target.tvCloseMember = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.radiogroup = null;
    target.viewpager2 = null;
    target.layoutAccess = null;

    // Each listener captures the fragment, so a view that outlives the fragment would keep it
    // reachable without this; clearing the listener also stops late clicks from reaching a
    // fragment whose fields are now null.
    tvSeleteView.setOnClickListener(null);
    tvSeleteView = null;
    tvGuadanView.setOnClickListener(null);
    tvGuadanView = null;
    tvJieguaView.setOnClickListener(null);
    tvJieguaView = null;
    tvKuaijieView.setOnClickListener(null);
    tvKuaijieView = null;
    tvClearProView.setOnClickListener(null);
    tvClearProView = null;
    tvShouyinyuanView.setOnClickListener(null);
    tvShouyinyuanView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
    tvActSignView.setOnClickListener(null);
    tvActSignView = null;
    // The last clickable view is released, leaving every private View field null, consistent with
    // target already being null.
    tvOpenCashboxView.setOnClickListener(null);
    tvOpenCashboxView = null;
  }
}
