/*
 * Connects the views of a NewPhoneProductManageActivity layout to that activity's fields and
 * routes clicks on five of them to its onViewClicked method. The constructor finds each view by
 * id, casts it to the field's type and assigns it. The five clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. Build a binding once the layout
 * is in place, and call unbind at most once after that. A second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewPhoneProductManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as proof that the bindings were already
   * cleared.
   */
  private NewPhoneProductManageActivity target;

  /**
   * This field and the four like it keep the clickable views, in the order nav_back, nav_right,
   * tv_filtrate, iv_qr_code and tv_add, so that unbind can reach them.
   */
  private View view2131298877;

  private View view2131298890;

  private View view2131301228;

  private View view2131298115;

  private View view2131300825;

  /**
   * Searches the window's decor view, so ids anywhere in the activity window are found. The
   * content view must already be set, or the first required lookup fails.
   */
  public NewPhoneProductManageActivity_ViewBinding(NewPhoneProductManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong class. The
   * quoted description names the field in that error.
   */
  public NewPhoneProductManageActivity_ViewBinding(final NewPhoneProductManageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener suppresses rapid repeat clicks so that a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this single handler, so onViewClicked must tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept here,
    // because unbind has no listener to remove from them.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view2131301228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, so a missing id stops binding at that point. Fields after it stay
    // unassigned.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.Clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local variable before clearing the field, so the null checks and field
    // clearing below use one consistent reference.
    NewPhoneProductManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of repeating
    // the teardown.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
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

    // Each listener captures target, so removing it stops a still-referenced view from keeping the
    // activity reachable. Dropping the stored view afterwards releases it from this object.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131301228.setOnClickListener(null);
    view2131301228 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
  }
}
