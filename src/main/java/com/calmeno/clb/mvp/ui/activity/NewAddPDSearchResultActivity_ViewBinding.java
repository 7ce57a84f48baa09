/*
 * Fills NewAddPDSearchResultActivity's nav_back, nav_title and recyclerview fields from views
 * found under a root view. unbind clears those fields. No click listeners are bound here, so
 * unbind has only fields to clear.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewAddPDSearchResultActivity_ViewBinding implements Unbinder {
  private NewAddPDSearchResultActivity target;

  public NewAddPDSearchResultActivity_ViewBinding(NewAddPDSearchResultActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPDSearchResultActivity_ViewBinding(NewAddPDSearchResultActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing or has the wrong view type, naming the field in the message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewAddPDSearchResultActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
