/*
 * Connects SystemSetFragment's recyclerview field to the R.id.recyclerview view inside a given
 * root. unbind clears both the field and the target, and throws IllegalStateException if it is
 * called a second time.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SystemSetFragment_ViewBinding implements Unbinder {
  private SystemSetFragment target;

  public SystemSetFragment_ViewBinding(SystemSetFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
