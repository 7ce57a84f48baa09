/*
 * Wires ChargeAccountActivity2's views: the constructor finds each required view in the source
 * (the window's decor view by default), assigns the activity's fields, and routes clicks on the
 * back and right text views to OnClick through debouncing listeners. unbind undoes this once,
 * nulling the fields and detaching both listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ChargeAccountActivity2_ViewBinding implements Unbinder {
  private ChargeAccountActivity2 target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131298877;

  private View view2131298891;

  @UiThread
  public ChargeAccountActivity2_ViewBinding(ChargeAccountActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountActivity2_ViewBinding(final ChargeAccountActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'OnClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a burst of taps
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'navRightText' and method 'OnClick'");
    target.navRightText = Utils.castView(view, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view2131298891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity2 target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.navRightText = null;

    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298891.setOnClickListener(null);
    view2131298891 = null;
  }
}
