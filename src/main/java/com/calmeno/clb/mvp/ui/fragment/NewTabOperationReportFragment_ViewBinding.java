/*
 * Attaches the three views of NewTabOperationReportFragment from its layout and detaches them
 * again. The constructor looks up each view by id in the source view and fails if it is missing or
 * of the wrong type. unbind sets the fields to null and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class NewTabOperationReportFragment_ViewBinding implements Unbinder {
  private NewTabOperationReportFragment target;

  public NewTabOperationReportFragment_ViewBinding(NewTabOperationReportFragment target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabOperationReportFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radiogroup = null;
    target.layoutAccess1 = null;
  }
}
