/*
 * Connects the activity's @BindView fields and @OnClick method to its layout. The constructor
 * looks up each view by id, casts it into the matching field, and gives the back view, the right
 * nav text and the claim button click listeners that all call onViewClick. unbind reverses this
 * once by clearing the fields and detaching the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ScrollTextView;

public class InviteScheduleActivity_ViewBinding implements Unbinder {
  private InviteScheduleActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View navRightTextView;

  private View backView;

  private View acceptPrizeView;

  public InviteScheduleActivity_ViewBinding(InviteScheduleActivity target) {
    // The one-argument form searches the whole window from its decor view, so it must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteScheduleActivity_ViewBinding(final InviteScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from the layout,
    // with the quoted description in the message.
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'nav_right_text' and method 'onViewClick'");
    target.nav_right_text = Utils.castView(view, R.id.nav_right_text, "field 'nav_right_text'", TextView.class);
    navRightTextView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one was handled, so rapid
    // taps do not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mScrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'mScrollTextView'", ScrollTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time_explains = Utils.findRequiredViewAsType(source, R.id.tv_time_explains, "field 'tv_time_explains'", TextView.class);
    target.tv_person_explain = Utils.findRequiredViewAsType(source, R.id.tv_person_explain, "field 'tv_person_explain'", TextView.class);
    // Found without casting because only its click listener is needed, not a field.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept_prize, "method 'onViewClick'");
    acceptPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteScheduleActivity target = this.target;
    // A second call throws; the target is cleared first so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_title = null;
    target.nav_right_text = null;
    target.mScrollTextView = null;
    target.mRecyclerView = null;
    target.rootView = null;
    target.tv_time = null;
    target.tv_time_explains = null;
    target.tv_person_explain = null;

    // Detaching the listeners stops the views from holding the activity through the click
    // callbacks.
    navRightTextView.setOnClickListener(null);
    navRightTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    acceptPrizeView.setOnClickListener(null);
    acceptPrizeView = null;
  }
}
