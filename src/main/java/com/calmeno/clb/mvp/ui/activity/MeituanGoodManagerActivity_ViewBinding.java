/*
 * Binds the goods manager activity's widgets by id from a root view into its fields, casting each
 * to the field's type. Eight views get a debounced click listener that forwards to the activity's
 * onViewClicked; seven of them are also stored in fields, while one is kept only so its listener
 * can be removed. unbind clears the activity reference, nulls all fields and detaches the eight
 * listeners, and may run only once. The constructor must run before the activity touches any bound
 * field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeituanGoodManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulled by unbind, which treats null as already released.
   */
  private MeituanGoodManagerActivity target;

  /**
   * These eight fields keep the views that got click listeners, for unbind to detach.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131301226;

  private View view2131298485;

  private View view2131298326;

  private View view2131301845;

  private View view2131301065;

  private View view2131301222;

  /**
   * Searches the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public MeituanGoodManagerActivity_ViewBinding(MeituanGoodManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a widget of another type throws here with the
   * description string in the message.
   */
  public MeituanGoodManagerActivity_ViewBinding(final MeituanGoodManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Click targets are found untyped first so the same view can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same handler, which must branch on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // navRight is both stored as a TextView field and made clickable.
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter text view is clickable and follows the same find, cast, keep and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_filt, "field 'tvFilt' and method 'onViewClicked'");
    target.tvFilt = Utils.castView(view, R.id.tv_filt, "field 'tvFilt'", TextView.class);
    view2131301226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tongbu, "field 'll_tongbu' and method 'onViewClicked'");
    target.ll_tongbu = Utils.castView(view, R.id.ll_tongbu, "field 'll_tongbu'", LinearLayout.class);
    view2131298485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_good, "field 'llAddGood' and method 'onViewClicked'");
    target.llAddGood = Utils.castView(view, R.id.ll_add_good, "field 'llAddGood'", LinearLayout.class);
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_zhuangtai, "field 'tvRightZhuangtai'", TextView.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    // The status and class tag lists are bound as TagFlowLayout from the flow layout library; the
    // layout elements must be that type.
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.tvRightClass = Utils.findRequiredViewAsType(source, R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    // The reset and confirm views each get their own stored view and listener so unbind can clear
    // them separately.
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    view2131301845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    view2131301065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    // drawerLayout must be declared as CustomDrawerLayout or a subclass in the layout, or the cast
    // fails.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    // MagicIndicator and ViewPager are only bound here.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.llTishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'llTishi'", LinearLayout.class);
    // This view has a click handler but no activity field, so only the method is named in the
    // error text and the view lives solely in view2131301222.
    view = Utils.findRequiredView(source, R.id.tv, "method 'onViewClicked'");
    view2131301222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls the activity's fields and removes every listener, so no view
   * keeps a path back to the activity.
   */
  @Override
  public void unbind() {
    MeituanGoodManagerActivity target = this.target;
    // Nulling the reference before clearing makes a second call throw instead of repeating work on
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy because this.target is already null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFilt = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.ll_tongbu = null;
    target.llAddGood = null;
    target.tvRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.tvRightClass = null;
    target.rlClass = null;
    target.tvRightFlowlayoutClass = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvTishi = null;
    target.llTishi = null;

    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131301226.setOnClickListener(null);
    view2131301226 = null;
    view2131298485.setOnClickListener(null);
    view2131298485 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
    view2131301845.setOnClickListener(null);
    view2131301845 = null;
    view2131301065.setOnClickListener(null);
    view2131301065 = null;
    // The field-less view bound last in the constructor is released last here too; skipping it
    // would leave its listener holding the activity.
    view2131301222.setOnClickListener(null);
    view2131301222 = null;
  }
}
