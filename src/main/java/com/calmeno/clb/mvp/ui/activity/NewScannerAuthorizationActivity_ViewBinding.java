/*
 * Binds navTitle and routes taps on switch_flashlight and nav_back to the activity's click method
 * through debounced listeners. Both views are kept so unbind can detach them. With only the
 * activity given, the window's decor view is searched.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewScannerAuthorizationActivity_ViewBinding implements Unbinder {
  private NewScannerAuthorizationActivity target;

  private View view2131298893;

  private View view2131298877;

  public NewScannerAuthorizationActivity_ViewBinding(NewScannerAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewScannerAuthorizationActivity_ViewBinding(final NewScannerAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Only the method is bound here, so a missing view throws with text naming click rather than a
    // field.
    view = Utils.findRequiredView(source, R.id.switch_flashlight, "method 'click'");
    view2131298893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewScannerAuthorizationActivity target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;

    // Both listeners are removed so the views stop calling into the released activity.
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
