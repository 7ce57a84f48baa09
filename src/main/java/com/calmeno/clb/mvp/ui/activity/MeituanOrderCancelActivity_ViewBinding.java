/*
 * Binds the cancel screen's views into MeituanOrderCancelActivity and sends their clicks to it.
 * The constructor looks up each view in source by resource id, stores navBack, navTitle, tvReason
 * and etReason on the target, and gives the back button, the reason text and ll_ok a debouncing
 * listener that calls target.onViewClicked. unbind works only once: it clears those fields and
 * removes the three listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MeituanOrderCancelActivity_ViewBinding implements Unbinder {
  private MeituanOrderCancelActivity target;

  /**
   * The three clicked views are kept here only so unbind can remove their listeners. ll_ok has no
   * field on the activity, so its entry here is the only reference to it.
   */
  private View view2131298877;

  private View view2131301807;

  private View view2131298433;

  public MeituanOrderCancelActivity_ViewBinding(MeituanOrderCancelActivity target) {
    // With only an activity given, the window's decor view is the root the search starts from.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanOrderCancelActivity_ViewBinding(MeituanOrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view2131301807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "method 'onViewClicked'");
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanOrderCancelActivity target = this.target;
    // A second unbind throws instead of doing nothing. Nulling target right after the check is
    // what makes a later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvReason = null;
    target.etReason = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131301807.setOnClickListener(null);
    view2131301807 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
  }
}
