/*
 * ButterKnife binding for SMSFragment. The constructor looks up the required layout_access view
 * and assigns it to layoutAccess. unbind clears that field and the target, and it throws
 * IllegalStateException on a second call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SMSFragment_ViewBinding implements Unbinder {
  private SMSFragment target;

  public SMSFragment_ViewBinding(SMSFragment target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SMSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
