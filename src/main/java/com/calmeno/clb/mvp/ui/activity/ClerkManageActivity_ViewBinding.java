/*
 * Connects ClerkManageActivity to its layout by setting the title and two right-hand nav TextViews
 * and routing clicks on those two views and on the back view to click(View). The constructor finds
 * each view by id under the given root. Required lookups throw if an id is absent. The three
 * clickable views are kept so that unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ClerkManageActivity_ViewBinding implements Unbinder {
  private ClerkManageActivity target;

  private View tvRight1View;

  private View tvRight2View;

  private View navBackView;

  public ClerkManageActivity_ViewBinding(ClerkManageActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClerkManageActivity_ViewBinding(final ClerkManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // The same view fills tvRight1 and receives the click listener, so it must both exist and be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    tvRight1View = view;
    // The debouncing listener drops rapid repeated taps before forwarding them to click(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClerkManageActivity target = this.target;
    // Calling unbind a second time throws; after that, the fields are nulled and the listeners
    // removed, so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
