/*
 * Links MapSiteSelectActivity's five view fields to its layout and clears them again. The
 * constructor finds each id under a root view and checks its type. unbind drops the activity
 * reference first and then nulls the fields, so a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class MapSiteSelectActivity_ViewBinding implements Unbinder {
  private MapSiteSelectActivity target;

  @UiThread
  public MapSiteSelectActivity_ViewBinding(MapSiteSelectActivity target) {
    // Looks views up under the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSiteSelectActivity_ViewBinding(MapSiteSelectActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The search box must be a NewClearEditText, or the typed lookup throws.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSiteSelectActivity target = this.target;
    // Guards against a repeated unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.tvCancel = null;
    target.recyclerview = null;
  }
}
