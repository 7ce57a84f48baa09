/*
 * Connects the views of the schedule-number edit screen to fields of ScheduleEditNumberActivity
 * and routes clicks on eight of them to its single onViewClicked method. The constructor looks up
 * each view in the source hierarchy, casts it to the field's type and keeps a private reference to
 * every clickable view, so that unbind can later detach each listener. unbind may run only once
 * after construction, and a second call throws. Between the two calls the activity's fields hold
 * live views, and after unbind they are null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class ScheduleEditNumberActivity_ViewBinding implements Unbinder {
  private ScheduleEditNumberActivity target;

  private View view7f08024d;

  private View view7f080184;

  private View view7f080182;

  private View view7f080180;

  private View view7f080185;

  private View view7f080343;

  private View view7f080096;

  private View view7f080559;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  public ScheduleEditNumberActivity_ViewBinding(ScheduleEditNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleEditNumberActivity_ViewBinding(final ScheduleEditNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message; findRequiredView throws instead of
    // returning null when the id is absent, so every later line can rely on a non-null view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // The raw view is kept here because unbind can no longer reach it through the activity once
    // the target's fields are nulled.
    view7f08024d = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the clicked view, so the
        // activity has to tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_red, "field 'rlRed' and method 'onViewClicked'");
    target.rlRed = Utils.castView(view, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
    view7f080184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tvYellow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yellow, "field 'rlYellow' and method 'onViewClicked'");
    target.rlYellow = Utils.castView(view, R.id.rl_yellow, "field 'rlYellow'", RelativeLayout.class);
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGreen = Utils.findRequiredViewAsType(source, R.id.tv_green, "field 'tvGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_green, "field 'rlGreen' and method 'onViewClicked'");
    target.rlGreen = Utils.castView(view, R.id.rl_green, "field 'rlGreen'", RelativeLayout.class);
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlue = Utils.findRequiredViewAsType(source, R.id.tv_blue, "field 'tvBlue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_blue, "field 'rlBlue' and method 'onViewClicked'");
    target.rlBlue = Utils.castView(view, R.id.rl_blue, "field 'rlBlue'", RelativeLayout.class);
    view7f080185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView and findRequiredViewAsType throw when the view has a different type than the field,
    // so a layout change that swaps a widget class fails here at bind time instead of later.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvAutoColor = Utils.findRequiredViewAsType(source, R.id.tv_auto_color, "field 'tvAutoColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auto_color, "field 'rlAutoColor' and method 'onViewClicked'");
    target.rlAutoColor = Utils.castView(view, R.id.rl_auto_color, "field 'rlAutoColor'", CardView.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_commit is bound only for clicks and has no activity field, so unbind clears its listener
    // but has no field to null.
    view = Utils.findRequiredView(source, R.id.ll_commit, "method 'onViewClicked'");
    view7f080559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleEditNumberActivity target = this.target;
    // A null target means unbind already ran, and the view references below are then null too;
    // this check makes the second call fail with a clear message instead of a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so code that runs after
    // unbind sees null instead of detached views.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvRed = null;
    target.rlRed = null;
    target.tvYellow = null;
    target.rlYellow = null;
    target.tvGreen = null;
    target.rlGreen = null;
    target.tvBlue = null;
    target.rlBlue = null;
    target.tvAdd = null;
    target.recycleview = null;
    target.tvAutoColor = null;
    target.rlAutoColor = null;

    // Clearing each listener breaks the chain from view to listener to activity that would
    // otherwise keep the activity reachable through its views.
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080185.setOnClickListener(null);
    view7f080185 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f080559.setOnClickListener(null);
    view7f080559 = null;
  }
}
