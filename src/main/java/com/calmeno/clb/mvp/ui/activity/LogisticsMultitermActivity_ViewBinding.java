/*
 * Binds LogisticsMultitermActivity's back button, title and list view from a view tree, and later
 * clears them. The one-argument constructor uses the activity window's decor view as that tree.
 * Each lookup is required, so a missing id or a view of the wrong type fails as soon as the
 * binding is constructed. unbind nulls the three fields and can succeed only once.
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

public class LogisticsMultitermActivity_ViewBinding implements Unbinder {
  private LogisticsMultitermActivity target;

  @UiThread
  public LogisticsMultitermActivity_ViewBinding(LogisticsMultitermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMultitermActivity_ViewBinding(LogisticsMultitermActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMultitermActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
