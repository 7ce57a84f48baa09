/*
 * Connects the title-bar views, the MagicIndicator tab strip and the NoScrollViewPager of
 * NewRecycledActivity to the views with matching ids, and clears them on unbind. The one-argument
 * constructor searches the window's decor view. Each lookup fails with an error naming the field
 * if the id is missing or the view has another type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRecycledActivity_ViewBinding implements Unbinder {
  private NewRecycledActivity target;

  @UiThread
  public NewRecycledActivity_ViewBinding(NewRecycledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecycledActivity_ViewBinding(NewRecycledActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecycledActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
