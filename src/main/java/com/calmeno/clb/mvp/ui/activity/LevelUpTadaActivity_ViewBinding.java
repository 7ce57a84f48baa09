/*
 * Binds the renewal screen's navigation bar, top bar, shop list, submit button and price label to
 * fields on the activity, and nulls them again on unbind. The one-argument constructor searches
 * the window's decor view, so the layout must already be set. Each lookup throws if its id is
 * missing or its view has another class. Every field bound here is read by the activity's initData
 * and click handlers, so this must run before them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LevelUpTadaActivity_ViewBinding implements Unbinder {
  private LevelUpTadaActivity target;

  public LevelUpTadaActivity_ViewBinding(LevelUpTadaActivity target) {
    // Uses the decor view as the root so ids anywhere in the window's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public LevelUpTadaActivity_ViewBinding(LevelUpTadaActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelUpTadaActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set by the constructor so the activity stops holding its views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlTop = null;
    target.recyclerview = null;
    target.tvSubmit = null;
    target.tvPrice = null;
  }
}
