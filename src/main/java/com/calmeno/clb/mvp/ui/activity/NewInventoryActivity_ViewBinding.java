package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * Binds the layout's views to the activity's fields. findRequiredViewAsType throws if an id is
 * missing or the view has a different type.
 */
public class NewInventoryActivity_ViewBinding implements Unbinder {
  private NewInventoryActivity target;

  public NewInventoryActivity_ViewBinding(NewInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInventoryActivity_ViewBinding(NewInventoryActivity target, View source) {
    this.target = target;

    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRight = null;
  }
}
