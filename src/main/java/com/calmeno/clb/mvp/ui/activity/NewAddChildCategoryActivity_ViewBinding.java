/*
 * Ties NewAddChildCategoryActivity's fields to its layout. The constructor finds each required
 * view by id inside the source view, which is the window's decor view by default. It gives
 * nav_back a debounced listener that forwards to onViewClicked. unbind clears the fields and that
 * listener again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewAddChildCategoryActivity_ViewBinding implements Unbinder {
  private NewAddChildCategoryActivity target;

  /**
   * Holds the nav_back view so unbind can detach its click listener.
   */
  private View view7f090a3d;

  public NewAddChildCategoryActivity_ViewBinding(NewAddChildCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddChildCategoryActivity_ViewBinding(final NewAddChildCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in this text, when the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvBigName = Utils.findRequiredViewAsType(source, R.id.tv_big_name, "field 'tvBigName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddChildCategoryActivity target = this.target;
    // Clearing works once; a second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvBiaoqian = null;
    target.tvSave = null;
    target.tvBigName = null;

    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
  }
}
