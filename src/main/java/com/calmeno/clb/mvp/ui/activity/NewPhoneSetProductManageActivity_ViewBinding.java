/*
 * Binds the product-management screen's views into the activity's fields and routes clicks on five
 * of them to the activity's onViewClicked. The second constructor finds each view by id under a
 * source root and fails at once if one is missing or of the wrong class. The five clickable views
 * are also kept in this object's own View fields so that unbind can detach their listeners. unbind
 * reverses the binding and may run only once: a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewPhoneSetProductManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private NewPhoneSetProductManageActivity target;

  /**
   * Holds the nav_back view so unbind can remove its click listener; the next four View fields do
   * the same for nav_right, tv_filtrate, iv_qr_code and tv_add.
   */
  private View view2131298877;

  private View view2131297903;

  private View view2131298278;

  private View view2131298123;

  private View view2131300825;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public NewPhoneSetProductManageActivity_ViewBinding(NewPhoneSetProductManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: an id absent from the layout, or a view that is not the
   * expected class, throws instead of leaving a null field, so all eighteen ids must exist in the
   * layout.
   */
  @UiThread
  public NewPhoneSetProductManageActivity_ViewBinding(final NewPhoneSetProductManageActivity target,
      View source) {
    this.target = target;

    // Scratch variable for the clickable views: each one is found once, cast into the activity
    // field, kept in this object, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // A debouncing listener ignores a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once; the clicked view is passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handler is wanted for the title, so it is found and cast in one step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131297903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    // The field name and the id differ here (tagRightFlowlayoutGys versus
    // tv_right_flowlayout_gys), so renaming one does not rename the other.
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneSetProductManageActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an exception later in this method still leaves the
    // binder marked as used.
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.ivQrCode = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlGys = null;
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Each anonymous listener captures the activity; removing it keeps the views from holding the
    // activity after unbinding.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
