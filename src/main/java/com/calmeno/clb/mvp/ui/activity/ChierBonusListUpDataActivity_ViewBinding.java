/*
 * Connects the activity's annotated view fields and its onViewClicked handler to views under a
 * root. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each required lookup throws and names the field if the
 * id is missing or the view has the wrong type. The back and right navigation views get debouncing
 * click listeners that forward to onViewClicked. Both views are also kept in fields so that unbind
 * can detach those listeners. Then unbind nulls every bound field, and calling it a second time
 * throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ChierBonusListUpDataActivity_ViewBinding implements Unbinder {
  private ChierBonusListUpDataActivity target;

  private View view7f090a3d;

  private View view7f090a4a;

  public ChierBonusListUpDataActivity_ViewBinding(ChierBonusListUpDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChierBonusListUpDataActivity_ViewBinding(final ChierBonusListUpDataActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    // The debouncing listener ignores a click that follows another before the main thread has run
    // again, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChierBonusListUpDataActivity target = this.target;
    // Clearing target first is what makes a second unbind fail instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.tvCount = null;
    target.navRight = null;

    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a4a.setOnClickListener(null);
    view7f090a4a = null;
  }
}
