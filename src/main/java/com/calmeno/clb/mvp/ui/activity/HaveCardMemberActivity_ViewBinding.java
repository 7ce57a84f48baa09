/*
 * Binds HaveCardMemberActivity's views and click handlers. Fields are filled from layout ids under
 * the decor view or a given root. nav_back and nav_btn both send their clicks to onViewClicked
 * through DebouncingOnClickListener, which suppresses rapid repeated clicks. unbind nulls the
 * fields, removes both listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCardMemberActivity_ViewBinding implements Unbinder {
  private HaveCardMemberActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View navBackView;

  private View navBtnView;

  public HaveCardMemberActivity_ViewBinding(HaveCardMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaveCardMemberActivity_ViewBinding(final HaveCardMemberActivity target, View source) {
    this.target = target;

    View view;
    // nav_back is looked up once and serves as both the navBack field and a click source. The
    // message text names both uses for the error raised if it is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // nav_btn has no field, only a click handler. It is still a required view, so the layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.nav_btn, "method 'onViewClicked'");
    navBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HaveCardMemberActivity target = this.target;
    // A second unbind throws instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The listeners capture the activity, so removing them keeps the views from holding it after
    // unbinding.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navBtnView.setOnClickListener(null);
    navBtnView = null;
  }
}
