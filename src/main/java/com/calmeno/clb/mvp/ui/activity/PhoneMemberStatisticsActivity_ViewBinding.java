/*
 * Binds the member statistics layout to its activity. The constructor finds each id in the source
 * tree and stores the view in the activity field of that name. It wires five views to the
 * activity's onViewClicked through a debounced listener: tv_select_date, tv_select_date2,
 * nav_right_text2, tv_reset_end and tv_confirm_end. The level and car filters, the three lists,
 * the radio group and the refresh layout get fields only. unbind empties target first, nulls every
 * field, then detaches the five listeners through the references kept here; calling it again
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneMemberStatisticsActivity_ViewBinding implements Unbinder {
  private PhoneMemberStatisticsActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach these views after it has nulled
   * those fields.
   */
  private View selectDateClickView;

  private View selectDate2ClickView;

  private View navRightText2ClickView;

  private View resetEndClickView;

  private View confirmEndClickView;

  /**
   * Searches from the decor view, so the content layout must already be set, or the first required
   * lookup throws.
   */
  public PhoneMemberStatisticsActivity_ViewBinding(PhoneMemberStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listener classes can capture it; they hold the activity until unbind
   * removes them.
   */
  public PhoneMemberStatisticsActivity_ViewBinding(final PhoneMemberStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The lookup and the cast are split because this view serves both as a field and as a listener
    // host; the message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    selectDateClickView = view;
    // Debounced: a click that arrives too soon after the previous one is ignored, which shields
    // onViewClicked from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets the tapped view, which is its only way to tell which of the five
        // views fired.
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
    // From here the filter and list views are bound without listeners; a view of the wrong class
    // under an id throws on the cast.
    target.checkLevel = Utils.findRequiredViewAsType(source, R.id.check_level, "field 'checkLevel'", CheckBox.class);
    target.flowlayoutLevel = Utils.findRequiredViewAsType(source, R.id.flowlayout_level, "field 'flowlayoutLevel'", TagFlowLayout.class);
    target.checkCar = Utils.findRequiredViewAsType(source, R.id.check_car, "field 'checkCar'", CheckBox.class);
    target.flowlayoutCar = Utils.findRequiredViewAsType(source, R.id.flowlayout_car, "field 'flowlayoutCar'", TagFlowLayout.class);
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
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    // SmartRefreshLayout must be the actual class, or a subclass of it, under this id, or binding
    // fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhoneMemberStatisticsActivity target = this.target;
    // A second unbind throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later and reads them
    // must check for that.
    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.checkLevel = null;
    target.flowlayoutLevel = null;
    target.checkCar = null;
    target.flowlayoutCar = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlEnd = null;
    target.drawerLayout = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.rdGroup = null;
    target.refreshLayout = null;

    // Clearing each listener releases the anonymous handler and the activity it captured.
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
