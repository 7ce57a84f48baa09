/*
 * Connects SearchPetsActivity's four @BindView fields to views looked up by id in a source view.
 * The one-argument constructor uses the window decor view as the source. A missing id, or a view
 * of the wrong type, makes findRequiredViewAsType throw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPetsActivity_ViewBinding implements Unbinder {
  private SearchPetsActivity target;

  public SearchPetsActivity_ViewBinding(SearchPetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPetsActivity_ViewBinding(SearchPetsActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears the four fields; target is set to null first, so calling unbind a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SearchPetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
