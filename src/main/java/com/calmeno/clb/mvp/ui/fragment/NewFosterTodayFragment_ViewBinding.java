/*
 * Attaches the views of a fragment's inflated layout to that fragment's fields, and connects two
 * click handlers. The constructor looks up each view by resource id under the source view, casts
 * it to the field's type and stores it on the target. A missing id or a wrong type makes the
 * lookup throw, and the quoted description in the message names the field or method. The time
 * label and the filter button both send taps to the fragment's one onViewClicked, which has to
 * tell them apart by the view it receives. Both clicked views are kept here so unbind can detach
 * their listeners, and unbind works only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewFosterTodayFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared.
   */
  private NewFosterTodayFragment target;

  /**
   * Kept only so unbind can remove the listener from this view, which has no field on the
   * fragment.
   */
  private View view7f0a05c2;

  private View view7f0a0b62;

  /**
   * The source view must contain every id looked up below, because each lookup is required and
   * throws instead of leaving a field null.
   */
  public NewFosterTodayFragment_ViewBinding(final NewFosterTodayFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_time is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0a0b62 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tagRightFlowlayoutState = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_state, "field 'tagRightFlowlayoutState'", TagFlowLayout.class);
    target.cbRightState = Utils.findRequiredViewAsType(source, R.id.cb_right_state, "field 'cbRightState'", CheckBox.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvRightSort = Utils.findRequiredViewAsType(source, R.id.tv_right_sort, "field 'tvRightSort'", TextView.class);
    target.cbRightSort = Utils.findRequiredViewAsType(source, R.id.cb_right_sort, "field 'cbRightSort'", CheckBox.class);
    target.tagRightFlowlayoutSort = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_sort, "field 'tagRightFlowlayoutSort'", TagFlowLayout.class);
    target.rlRootType = Utils.findRequiredViewAsType(source, R.id.rl_root_type, "field 'rlRootType'", RelativeLayout.class);
    target.tvRightRootType = Utils.findRequiredViewAsType(source, R.id.tv_right_root_type, "field 'tvRightRootType'", TextView.class);
    target.cbRightRootType = Utils.findRequiredViewAsType(source, R.id.cb_right_root_type, "field 'cbRightRootType'", CheckBox.class);
    target.tagRightFlowlayoutRootType = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_root_type, "field 'tagRightFlowlayoutRootType'", TagFlowLayout.class);
    // tv_filtrate is bound only for its click, so this lookup stores nothing on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onViewClicked'");
    view7f0a05c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterTodayFragment target = this.target;
    // A second unbind fails loudly here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds on to the fragment.
    this.target = null;

    // Dropping the view references lets a destroyed view hierarchy be collected while the fragment
    // object itself lives on.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlState = null;
    target.tagRightFlowlayoutState = null;
    target.cbRightState = null;
    target.rlSort = null;
    target.tvRightSort = null;
    target.cbRightSort = null;
    target.tagRightFlowlayoutSort = null;
    target.rlRootType = null;
    target.tvRightRootType = null;
    target.cbRightRootType = null;
    target.tagRightFlowlayoutRootType = null;

    // Detaching the listeners stops these views from holding anonymous listeners that capture the
    // fragment.
    view7f0a0b62.setOnClickListener(null);
    view7f0a0b62 = null;
    view7f0a05c2.setOnClickListener(null);
    view7f0a05c2 = null;
  }
}
