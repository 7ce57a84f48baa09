/*
 * Connects an ElemeOrderCancelActivity's view fields to views found under a root view, and sends
 * clicks on the back, reason and ok views to the activity's onViewClicked. The constructor must
 * run before the activity reads those fields. unbind clears the fields and detaches the three
 * listeners. It may be called once; a second call throws IllegalStateException.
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

public class ElemeOrderCancelActivity_ViewBinding implements Unbinder {
  private ElemeOrderCancelActivity target;

  /**
   * Kept so unbind can remove the nav_back listener; the next two fields do the same for tv_reason
   * and tv_ok.
   */
  private View view2131298877;

  private View view2131301807;

  private View view2131301600;

  public ElemeOrderCancelActivity_ViewBinding(ElemeOrderCancelActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderCancelActivity_ViewBinding(final ElemeOrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession before
    // passing the view on.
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
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131301600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderCancelActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvReason = null;
    target.arrowRight = null;
    target.etReason = null;
    target.tvOk = null;

    // Removing each listener drops the anonymous class's reference to the activity, which lets the
    // activity be released.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131301807.setOnClickListener(null);
    view2131301807 = null;
    view2131301600.setOnClickListener(null);
    view2131301600 = null;
  }
}
