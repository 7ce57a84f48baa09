/*
 * Binds NewPhoneAddCategoryActivity's view fields by id from a source view, which is the window's
 * decor view when only the activity is given. Clicks on nav_back and tv_add are routed to
 * onViewClicked through DebouncingOnClickListener, and unbind undoes every field and listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneAddCategoryActivity_ViewBinding implements Unbinder {
  private NewPhoneAddCategoryActivity target;

  /**
   * The nav_back view is kept so that unbind can remove its listener.
   */
  private View view7f090a3d;

  /**
   * The tv_add view is kept so that unbind can remove its listener.
   */
  private View view7f0911d9;

  @UiThread
  public NewPhoneAddCategoryActivity_ViewBinding(NewPhoneAddCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneAddCategoryActivity_ViewBinding(final NewPhoneAddCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in its message, when the id is missing
    // from the source view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also fails when the found view is not of the given class.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0911d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneAddCategoryActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Removing the listeners drops their hold on the target, since each one calls
    // target.onViewClicked.
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f0911d9.setOnClickListener(null);
    view7f0911d9 = null;
  }
}
