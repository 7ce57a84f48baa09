/*
 * Binds and releases the views of a TabMeituanSynManagerFragment with ButterKnife. The constructor
 * finds three views under the given root and writes them into the fragment's fields; unbind clears
 * those fields and the stored target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabMeituanSynManagerFragment_ViewBinding implements Unbinder {
  private TabMeituanSynManagerFragment target;

  public TabMeituanSynManagerFragment_ViewBinding(TabMeituanSynManagerFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabMeituanSynManagerFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
