/*
 * Binds and clears the activity's view fields. The constructor looks up five views by id under a
 * root view, which is the activity's decor view when no root is passed, and assigns them. Each
 * lookup uses findRequiredViewAsType, so a missing id or a view of the wrong type fails the
 * binding with the field name in the message. unbind sets every field back to null and may run
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;

public class IncomeMoneyDetailsActivity_ViewBinding implements Unbinder {
  private IncomeMoneyDetailsActivity target;

  public IncomeMoneyDetailsActivity_ViewBinding(IncomeMoneyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeMoneyDetailsActivity_ViewBinding(IncomeMoneyDetailsActivity target, View source) {
    this.target = target;

    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeMoneyDetailsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navIvBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
