/*
 * Links the fragment's two @BindView fields to views found by id under the given root view, and
 * clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class TbDataStatisticsFragment_ViewBinding implements Unbinder {
  private TbDataStatisticsFragment target;

  public TbDataStatisticsFragment_ViewBinding(TbDataStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and the field name is used in its message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbDataStatisticsFragment target = this.target;
    // A second unbind finds target null and fails here. Nulling target also stops this binding
    // from keeping a reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.layoutAccess = null;
  }
}
