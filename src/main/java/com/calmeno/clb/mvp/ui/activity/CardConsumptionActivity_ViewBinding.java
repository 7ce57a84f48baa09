/*
 * Binds CardConsumptionActivity's views from the given root, or from the window's decor view by
 * default. Each field must be present with the expected type. The nav_back click goes through a
 * debouncing listener and is cast to ImageView for onClick(ImageView). unbind clears the fields
 * and the listener, and throws if it is called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;

public class CardConsumptionActivity_ViewBinding implements Unbinder {
  private CardConsumptionActivity target;

  /**
   * Kept so unbind can remove the listener that was set on nav_back.
   */
  private View clickView;

  @UiThread
  public CardConsumptionActivity_ViewBinding(CardConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardConsumptionActivity_ViewBinding(final CardConsumptionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'textView'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.header_total, "field 'tvTotal'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    CardConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.textView = null;
    target.tvTotal = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
