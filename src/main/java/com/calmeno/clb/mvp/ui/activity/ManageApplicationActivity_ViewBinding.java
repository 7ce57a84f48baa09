/*
 * Links the views of a ManageApplicationActivity layout to the activity's fields and clears them
 * again. The constructor looks up each id under a root view, checks its type and stores it in the
 * matching field. unbind nulls those eight fields and drops the activity reference, so each
 * binding can be unbound only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ManageApplicationActivity_ViewBinding implements Unbinder {
  private ManageApplicationActivity target;

  @UiThread
  public ManageApplicationActivity_ViewBinding(ManageApplicationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageApplicationActivity_ViewBinding(ManageApplicationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewMore = Utils.findRequiredViewAsType(source, R.id.recyclerview_more, "field 'recyclerviewMore'", RecyclerView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBianji = Utils.findRequiredViewAsType(source, R.id.ll_bianji, "field 'llBianji'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageApplicationActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.recyclerviewMore = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.tvSave = null;
    target.llBianji = null;
  }
}
