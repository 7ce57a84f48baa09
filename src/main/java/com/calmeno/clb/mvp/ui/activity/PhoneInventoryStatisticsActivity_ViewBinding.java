/*
 * Connects the inventory statistics layout to its activity. The constructor finds each view by id
 * and writes it into the matching activity field. It also attaches click handlers to five of the
 * views, and each handler calls the activity's single onViewClicked method with the clicked view.
 * Those five views are also kept here, so unbind can detach their listeners after it has nulled
 * the activity fields. Every lookup is required: a layout that lacks one of these ids, or holds a
 * view of another type under one, makes binding throw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneInventoryStatisticsActivity_ViewBinding implements Unbinder {
  private PhoneInventoryStatisticsActivity target;

  /**
   * Each of these five fields holds the view whose listener was set, so unbind can remove the
   * listener without reading target's fields, which it nulls first.
   */
  private View selectDateClickView;

  private View selectDate2ClickView;

  private View navRightText2ClickView;

  private View resetEndClickView;

  private View confirmEndClickView;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView; before
   * that the ids are not found and the first lookup throws.
   */
  public PhoneInventoryStatisticsActivity_ViewBinding(PhoneInventoryStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; each listener keeps the
   * activity reachable until unbind removes it.
   */
  public PhoneInventoryStatisticsActivity_ViewBinding(final PhoneInventoryStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The description string is used only in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    // The cast is kept apart from the lookup so the same View can be stored in the field and also
    // given a listener below.
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    selectDateClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers forward to this one method; it receives the clicked view as p0 and
        // must tell the five source views apart by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date2, "field 'tvSelectDate2' and method 'onViewClicked'");
    target.tvSelectDate2 = Utils.castView(view, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    selectDate2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    navRightText2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound with no handler, so nothing here reacts to their clicks.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // Fails unless the view under this id is a NoScrollViewPager or a subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.checkType = Utils.findRequiredViewAsType(source, R.id.check_type, "field 'checkType'", CheckBox.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.checkGongyingshang = Utils.findRequiredViewAsType(source, R.id.check_gongyingshang, "field 'checkGongyingshang'", CheckBox.class);
    target.flowlayoutGongyingshang = Utils.findRequiredViewAsType(source, R.id.flowlayout_gongyingshang, "field 'flowlayoutGongyingshang'", TagFlowLayout.class);
    target.llChukuSelete = Utils.findRequiredViewAsType(source, R.id.ll_chuku_selete, "field 'llChukuSelete'", LinearLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.checkGongyingshang1 = Utils.findRequiredViewAsType(source, R.id.check_gongyingshang1, "field 'checkGongyingshang1'", CheckBox.class);
    target.flowlayoutGongyingshang1 = Utils.findRequiredViewAsType(source, R.id.flowlayout_gongyingshang1, "field 'flowlayoutGongyingshang1'", TagFlowLayout.class);
    target.llRukuSelete = Utils.findRequiredViewAsType(source, R.id.ll_ruku_selete, "field 'llRukuSelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    resetEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    confirmEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomEnd = Utils.findRequiredViewAsType(source, R.id.ll_bottom_end, "field 'llBottomEnd'", LinearLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.flowlayoutType = Utils.findRequiredViewAsType(source, R.id.flowlayout_type, "field 'flowlayoutType'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PhoneInventoryStatisticsActivity target = this.target;
    // target is read and cleared before any field is touched, so a second unbind fails here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views; reading them afterwards
    // gives a NullPointerException.
    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.checkType = null;
    target.recyclerview = null;
    target.checkGongyingshang = null;
    target.flowlayoutGongyingshang = null;
    target.llChukuSelete = null;
    target.recyclerview1 = null;
    target.checkGongyingshang1 = null;
    target.flowlayoutGongyingshang1 = null;
    target.llRukuSelete = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.llBottomEnd = null;
    target.rlEnd = null;
    target.drawerLayout = null;
    target.flowlayoutType = null;

    // Removing the listeners drops the anonymous handlers that captured the activity, so the views
    // no longer keep it alive.
    selectDateClickView.setOnClickListener(null);
    selectDateClickView = null;
    selectDate2ClickView.setOnClickListener(null);
    selectDate2ClickView = null;
    navRightText2ClickView.setOnClickListener(null);
    navRightText2ClickView = null;
    resetEndClickView.setOnClickListener(null);
    resetEndClickView = null;
    confirmEndClickView.setOnClickListener(null);
    confirmEndClickView = null;
  }
}
