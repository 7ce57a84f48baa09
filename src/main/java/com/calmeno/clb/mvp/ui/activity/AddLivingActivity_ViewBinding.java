/*
 * Binds the add-living screen's views into the AddLivingActivity fields and wires the clickable
 * ones to that activity's onViewClicked. The constructor looks up every view under a root and
 * stores five clickable views in private fields, and unbind later uses those fields to remove the
 * click listeners. Construction must come first, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddLivingActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private AddLivingActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener after the target's own
   * fields are nulled.
   */
  private View navBackView;

  private View tvLivingTypeView;

  private View tvSexView;

  private View tvBirthdayView;

  private View tvStateView;

  public AddLivingActivity_ViewBinding(AddLivingActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must sit somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddLivingActivity_ViewBinding(final AddLivingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // dispatched, so a fast double tap calls onViewClicked once. The clicked view is passed
    // through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step; a missing id or a wrong type
    // fails right here rather than later in the activity.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearLivingName = Utils.findRequiredViewAsType(source, R.id.clear_living_name, "field 'clearLivingName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_living_type, "field 'tvLivingType' and method 'onViewClicked'");
    target.tvLivingType = Utils.castView(view, R.id.tv_living_type, "field 'tvLivingType'", TextView.class);
    tvLivingTypeView = view;
    // The listeners for type, sex, birthday and state follow the same pattern, and each sends its
    // view to the one shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearColor = Utils.findRequiredViewAsType(source, R.id.clear_color, "field 'clearColor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.clearHeight = Utils.findRequiredViewAsType(source, R.id.clear_height, "field 'clearHeight'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSource = Utils.findRequiredViewAsType(source, R.id.clear_source, "field 'clearSource'", NewClearEditText.class);
    target.clearPPrice = Utils.findRequiredViewAsType(source, R.id.clear_p_price, "field 'clearPPrice'", NewClearEditText.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddLivingActivity target = this.target;
    // A second unbind call fails fast instead of silently nulling fields on an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the activity drop references to views from a layout
    // that is gone.
    target.navBack = null;
    target.navTitle = null;
    target.clearLivingName = null;
    target.tvLivingType = null;
    target.tvSex = null;
    target.clearColor = null;
    target.clearWeight = null;
    target.clearHeight = null;
    target.tvBirthday = null;
    target.clearSource = null;
    target.clearPPrice = null;
    target.clearLingshoujia = null;
    target.clearNote = null;
    target.tvState = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPrint = null;

    // Removing each listener breaks the view's link back to the target through the anonymous
    // listener, which would otherwise keep the activity reachable.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvLivingTypeView.setOnClickListener(null);
    tvLivingTypeView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
