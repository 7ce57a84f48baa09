/*
 * Fills TabMainActivity's layoutAccess, radioGroup and imgShop fields from views found by id.
 * unbind sets all three fields and its own target reference to null, so a second unbind throws
 * IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

public class TabMainActivity_ViewBinding implements Unbinder {
  private TabMainActivity target;

  /**
   * When no explicit root is given, the activity window's decor view is searched, so the content
   * view must already be set when this runs.
   */
  public TabMainActivity_ViewBinding(TabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'radioGroup'", RadioGroup.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.menu_photo, "field 'imgShop'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TabMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
    target.radioGroup = null;
    target.imgShop = null;
  }
}
