/*
 * Connects MessageServiceActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields, with the single-argument form searching from the window's
 * decor view. No click handlers are attached here. unbind may run only once and nulls every field
 * it set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class MessageServiceActivity_ViewBinding implements Unbinder {
  private MessageServiceActivity target;

  public MessageServiceActivity_ViewBinding(MessageServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageServiceActivity_ViewBinding(MessageServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, and names the field in the
    // message.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageServiceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.navRightText1 = null;
  }
}
