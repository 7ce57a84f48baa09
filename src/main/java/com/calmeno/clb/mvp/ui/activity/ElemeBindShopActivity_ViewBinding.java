/*
 * ButterKnife Unbinder for ElemeBindShopActivity. The constructor finds navBack, navTitle and
 * et_shop under the given root. It puts a debouncing listener on tv_ok that forwards clicks to
 * onViewClick, and keeps tv_ok so unbind can remove that listener. unbind clears the target and
 * fields once; calling it again throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ElemeBindShopActivity_ViewBinding implements Unbinder {
  private ElemeBindShopActivity target;

  private View tvOkView;

  public ElemeBindShopActivity_ViewBinding(ElemeBindShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeBindShopActivity_ViewBinding(final ElemeBindShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the fields must agree.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.et_shop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'et_shop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeBindShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.et_shop = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
