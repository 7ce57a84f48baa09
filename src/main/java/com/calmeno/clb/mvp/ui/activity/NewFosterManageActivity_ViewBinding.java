/*
 * Binds the activity's nav_right view to its navRight field and routes taps on that view to
 * onViewClicked; unbind reverses both steps. The constructor needs the view hierarchy to already
 * contain nav_right, because findRequiredView throws when the id is missing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewFosterManageActivity_ViewBinding implements Unbinder {
  private NewFosterManageActivity target;

  /**
   * Holds the clicked view so unbind can still remove its listener after the target field has been
   * cleared.
   */
  private View view2131298872;

  public NewFosterManageActivity_ViewBinding(NewFosterManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterManageActivity_ViewBinding(final NewFosterManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298872 = view;
    // The debouncing listener ignores taps that arrive back to back, so one quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterManageActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRight = null;

    view2131298872.setOnClickListener(null);
    view2131298872 = null;
  }
}
