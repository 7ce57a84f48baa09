/*
 * Connects a Mall2Fragment to the views of an inflated layout and later releases them. The
 * constructor stores ten views, found by id under source, into fragment fields. It also gives the
 * search input a debounced listener that calls the fragment's Click. unbind undoes both steps and
 * may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;

public class Mall2Fragment_ViewBinding implements Unbinder {
  private Mall2Fragment target;

  /**
   * Keeps the search input only so unbind can remove its listener, because the fragment has no
   * field for it.
   */
  private View view7f080282;

  public Mall2Fragment_ViewBinding(final Mall2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the message names the field from the description string.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.hdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'hdRecyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.mall_name, "field 'tvName'", TextView.class);
    target.hdTime = Utils.findRequiredViewAsType(source, R.id.mall_hd_time, "field 'hdTime'", TextView.class);
    target.mallHeader = Utils.findRequiredViewAsType(source, R.id.mall_header, "field 'mallHeader'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.mall_main_header_more, "field 'tvMore'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", CoordinatorLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccess2 = Utils.findRequiredViewAsType(source, R.id.layout_access2, "field 'layoutAccess2'", RelativeLayout.class);
    target.mallProductActivity = Utils.findRequiredViewAsType(source, R.id.mall_view_bottom, "field 'mallProductActivity'", MallShoppingLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et_input, "method 'Click'");
    view7f080282 = view;
    // The listener drops rapid repeat taps. Because it captures target, the view keeps the
    // fragment reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Mall2Fragment target = this.target;
    // A null target means unbind already ran, and clearing it before anything else makes a second
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.hdRecyclerView = null;
    target.tvName = null;
    target.hdTime = null;
    target.mallHeader = null;
    target.tvMore = null;
    target.mMainLayout = null;
    target.layoutAccess = null;
    target.layoutAccess2 = null;
    target.mallProductActivity = null;

    // The holder field, not a fragment field, is how this view is reached for detaching.
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
  }
}
