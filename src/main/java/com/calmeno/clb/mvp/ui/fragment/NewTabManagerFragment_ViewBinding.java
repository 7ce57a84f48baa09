/*
 * Binds seven view fields of NewTabManagerFragment to views in its inflated layout and clears them
 * again in unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails in the constructor. No listeners are attached here; the fragment's init installs its own.
 * unbind can run only once, because target is nulled first and a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabManagerFragment_ViewBinding implements Unbinder {
  private NewTabManagerFragment target;

  public NewTabManagerFragment_ViewBinding(NewTabManagerFragment target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvadd = Utils.findRequiredViewAsType(source, R.id.tvadd, "field 'tvadd'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, fragment code that reads them, such as getData reading
    // clearSerach or the delayed search check, must not run.
    target.clearSerach = null;
    target.tvadd = null;
    target.tvManage = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.tvReset = null;
  }
}
