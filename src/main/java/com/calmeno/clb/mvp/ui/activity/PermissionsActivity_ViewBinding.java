/*
 * Connects PermissionsActivity to its views. The constructor looks up the title and the add_go
 * button in the source view, which is the window's decor view by default. Clicks on add_go and
 * nav_back go to target.click through debouncing listeners. unbind clears the fields and listeners
 * and can be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  /**
   * Holds the nav_back view so unbind can remove its listener.
   */
  private View view2131298877;

  private View viewAddGo;

  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    viewAddGo = view;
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
    PermissionsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnGo = null;

    viewAddGo.setOnClickListener(null);
    viewAddGo = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
