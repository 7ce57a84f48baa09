/*
 * Binds the three views NewTabPrintSettingFragment uses, for ButterKnife. The constructor looks up
 * each id in the inflated source view and assigns it to the fragment's field, throwing if an id is
 * absent or the view has another type. unbind nulls those fields and the stored target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewTabPrintSettingFragment_ViewBinding implements Unbinder {
  private NewTabPrintSettingFragment target;

  public NewTabPrintSettingFragment_ViewBinding(NewTabPrintSettingFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", FrameLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabPrintSettingFragment target = this.target;
    // Because target was nulled by the first call, a second unbind lands here and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.itemDetailContainer = null;
    target.layoutAccess = null;
  }
}
