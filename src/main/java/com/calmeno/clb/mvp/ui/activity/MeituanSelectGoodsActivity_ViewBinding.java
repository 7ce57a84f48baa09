/*
 * Fills the select-goods activity's view fields from a root view and sends nav_back clicks to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once. Each
 * lookup throws an exception naming the field if an id is missing or has the wrong type, including
 * the NewClearEditText and SmartRefreshLayout views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanSelectGoodsActivity_ViewBinding implements Unbinder {
  private MeituanSelectGoodsActivity target;

  private View view2131298877;

  public MeituanSelectGoodsActivity_ViewBinding(MeituanSelectGoodsActivity target) {
    // Lookups start at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanSelectGoodsActivity_ViewBinding(final MeituanSelectGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // nav_back is both a field and a click target, so it is found as a plain view and then cast,
    // and the plain view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeituanSelectGoodsActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlCircle = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Clearing the listener drops the reference to the activity held through the back view.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
