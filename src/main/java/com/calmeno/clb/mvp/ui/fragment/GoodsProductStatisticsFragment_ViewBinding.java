/*
 * Binds the access overlay of a GoodsProductStatisticsFragment when constructed and clears it on
 * unbind. The lookup uses R.id.layout_access in the source view and expects a RelativeLayout;
 * unbind sets the field and the stored target to null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class GoodsProductStatisticsFragment_ViewBinding implements Unbinder {
  private GoodsProductStatisticsFragment target;

  public GoodsProductStatisticsFragment_ViewBinding(GoodsProductStatisticsFragment target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists, or if that view is not a RelativeLayout.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsProductStatisticsFragment target = this.target;
    // Because target is cleared first, a second unbind raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
