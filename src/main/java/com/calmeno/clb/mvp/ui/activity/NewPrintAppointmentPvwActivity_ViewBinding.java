/*
 * Binds the preview activity's four annotated view fields to views looked up by id under a source
 * view, and construction fails if any of them is missing or of the wrong type. unbind nulls the
 * fields again. The one-argument constructor searches the window's decor view, and a second unbind
 * throws because the first one clears target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPrintAppointmentPvwActivity_ViewBinding implements Unbinder {
  private NewPrintAppointmentPvwActivity target;

  public NewPrintAppointmentPvwActivity_ViewBinding(NewPrintAppointmentPvwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintAppointmentPvwActivity_ViewBinding(NewPrintAppointmentPvwActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPrintAppointmentPvwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
  }
}
