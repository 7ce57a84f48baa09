/*
 * Binds the fragment's four view fields to their views by id when constructed and clears them in
 * unbind. findRequiredViewAsType throws an exception naming the field if an id is missing from the
 * layout or the view has the wrong type. unbind works once: it nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierTabBrspeakFragment_ViewBinding implements Unbinder {
  private ChshierTabBrspeakFragment target;

  @UiThread
  public ChshierTabBrspeakFragment_ViewBinding(ChshierTabBrspeakFragment target, View source) {
    this.target = target;

    // These assignments replace whatever the fragment held, so they must run after its layout is
    // inflated and before initRecyclerView reads the fields.
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChshierTabBrspeakFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewRight = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tvSubmit = null;
  }
}
