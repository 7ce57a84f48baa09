/*
 * Binds the local-goods picker popup's search box, list and refresh layout to its fields by id
 * under a root view, checking each view's type. It clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private MeituanEditGoodBindActivity.DialogSeleteLocalGoods target;

  @UiThread
  public MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding(
      MeituanEditGoodBindActivity.DialogSeleteLocalGoods target) {
    // The popup is itself a View, so it serves as the root that the three ids are searched under.
    this(target, target);
  }

  @UiThread
  public MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding(
      MeituanEditGoodBindActivity.DialogSeleteLocalGoods target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the error.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanEditGoodBindActivity.DialogSeleteLocalGoods target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
