/*
 * Binds the five views of NewAddCategoryActivity to its fields and routes clicks on nav_back,
 * tv_biaoqian and tv_tupiao to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view. Each missing or wrongly typed view throws,
 * naming the field in the message.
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

public class NewAddCategoryActivity_ViewBinding implements Unbinder {
  private NewAddCategoryActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later.
   */
  private View navBackView;

  private View tvBiaoqianView;

  private View tvTupiaoView;

  public NewAddCategoryActivity_ViewBinding(NewAddCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddCategoryActivity_ViewBinding(final NewAddCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and then cast, because the same view needs
    // both a field assignment and a click listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and typed in one call.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_biaoqian, "field 'tvBiaoqian' and method 'onViewClicked'");
    target.tvBiaoqian = Utils.castView(view, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    tvBiaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tupiao, "field 'tvTupiao' and method 'onViewClicked'");
    target.tvTupiao = Utils.castView(view, R.id.tv_tupiao, "field 'tvTupiao'", TextView.class);
    tvTupiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddCategoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.tvBiaoqian = null;
    target.tvTupiao = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click callbacks.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvBiaoqianView.setOnClickListener(null);
    tvBiaoqianView = null;
    tvTupiaoView.setOnClickListener(null);
    tvTupiaoView = null;
  }
}
