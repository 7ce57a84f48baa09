/*
 * Connects NewAddPDConfirmActivity's fields to views found under a root view. It attaches a click
 * listener on tv_certain that calls onViewClicked. unbind undoes this by clearing those fields and
 * removing the listener. The activity's fields are usable only between construction of this object
 * and unbind.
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

public class NewAddPDConfirmActivity_ViewBinding implements Unbinder {
  private NewAddPDConfirmActivity target;

  /**
   * Keeps the tv_certain view so unbind can remove the listener set on it.
   */
  private View view2131300825;

  public NewAddPDConfirmActivity_ViewBinding(NewAddPDConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPDConfirmActivity_ViewBinding(NewAddPDConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the message names the
    // field being filled.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_certain, "method 'onViewClicked'");
    view2131300825 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens the confirm dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddPDConfirmActivity target = this.target;
    // A second unbind call throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTotal = null;
    target.tvNote = null;
    target.recyclerview = null;

    // Removing the listener drops the reference from tv_certain back to the activity.
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
