/*
 * Binds CardList2Activity's add, back and title views from the given root, or from the window's
 * decor view by default, and fails if any view is missing or has the wrong type. No click
 * listeners are set here, since initData wires them. unbind clears the three fields and throws if
 * it is called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CardList2Activity_ViewBinding implements Unbinder {
  private CardList2Activity target;

  @UiThread
  public CardList2Activity_ViewBinding(CardList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardList2Activity_ViewBinding(CardList2Activity target, View source) {
    this.target = target;

    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_addCart, "field 'tvAddCart'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CardList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check above.
    this.target = null;

    target.tvAddCart = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
