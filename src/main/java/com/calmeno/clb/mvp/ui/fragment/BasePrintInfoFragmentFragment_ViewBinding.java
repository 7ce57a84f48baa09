/*
 * Connects BasePrintInfoFragmentFragment's four @BindView fields to views found in the inflated
 * layout, and clears them again in unbind. Each lookup uses findRequiredViewAsType, which fails
 * when the id is missing or the view has a different type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class BasePrintInfoFragmentFragment_ViewBinding implements Unbinder {
  private BasePrintInfoFragmentFragment target;

  @UiThread
  public BasePrintInfoFragmentFragment_ViewBinding(BasePrintInfoFragmentFragment target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePrintInfoFragmentFragment target = this.target;
    // A second unbind call throws because target is cleared on the first one; clearing the fields
    // also lets the fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
  }
}
