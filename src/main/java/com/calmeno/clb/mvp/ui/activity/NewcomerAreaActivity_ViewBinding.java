/*
 * Looks up the seven views of the NewcomerAreaActivity layout by resource id and stores them in
 * the activity's fields. Unbind clears those fields again. Binding runs once from a constructor,
 * and unbind may follow at most once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewcomerAreaActivity_ViewBinding implements Unbinder {
  private NewcomerAreaActivity target;

  public NewcomerAreaActivity_ViewBinding(NewcomerAreaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs; otherwise every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewcomerAreaActivity_ViewBinding(NewcomerAreaActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, if the id is absent
    // under source or the view is not of the given class. A layout missing any of these ids
    // therefore fails at bind time rather than later.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewLable = Utils.findRequiredViewAsType(source, R.id.recyclerview_lable, "field 'recyclerviewLable'", RecyclerView.class);
    target.recyclerviewContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_content, "field 'recyclerviewContent'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewcomerAreaActivity target = this.target;
    // Setting target to null before the fields are cleared means a second unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewLable = null;
    target.recyclerviewContent = null;
    target.llMain = null;
    target.refreshLayout = null;
  }
}
