/*
 * Connects the views of the NewTabAddManagerActivity screen to the activity's fields and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by
 * resource id inside the source view, casts it to the field's type and assigns it. If a view is
 * missing or has another type, it throws an exception that names the field. The four clicked views
 * are also kept in this object so that unbind can detach their listeners. unbind nulls every field
 * it set and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabAddManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewTabAddManagerActivity target;

  /**
   * Clicked views are held here as well as in the activity's fields, because unbind nulls those
   * fields first and still needs the views afterwards.
   */
  private View navBackClickView;

  private View tvJueseClickView;

  private View tvDianpuClickView;

  private View clearYyClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the required lookups find nothing and throw.
   */
  public NewTabAddManagerActivity_ViewBinding(NewTabAddManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddManagerActivity_ViewBinding(final NewTabAddManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.nav_back is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // Every click is forwarded with the clicked view itself, so onViewClicked must tell the four
    // sources apart by the view's id. The debouncing listener drops clicks that follow each other
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and cast in a single call.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_juese, "field 'tvJuese' and method 'onViewClicked'");
    target.tvJuese = Utils.castView(view, R.id.tv_juese, "field 'tvJuese'", TextView.class);
    tvJueseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianpu, "field 'tvDianpu' and method 'onViewClicked'");
    target.tvDianpu = Utils.castView(view, R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    tvDianpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPassword = Utils.findRequiredViewAsType(source, R.id.clear_password, "field 'clearPassword'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_yy, "field 'clearYy' and method 'onViewClicked'");
    target.clearYy = Utils.castView(view, R.id.clear_yy, "field 'clearYy'", TextView.class);
    clearYyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYy = Utils.findRequiredViewAsType(source, R.id.rl_yy, "field 'rlYy'", RelativeLayout.class);
    target.clearTime = Utils.findRequiredViewAsType(source, R.id.clear_time, "field 'clearTime'", NewClearEditText.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.clearLogin = Utils.findRequiredViewAsType(source, R.id.clear_login, "field 'clearLogin'", NewClearEditText.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbLock = Utils.findRequiredViewAsType(source, R.id.rb_lock, "field 'rbLock'", RadioButton.class);
    target.rbLeave = Utils.findRequiredViewAsType(source, R.id.rb_leave, "field 'rbLeave'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NewTabAddManagerActivity target = this.target;
    // A second call finds target already null and throws, rather than writing to the fields of an
    // activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.clearPhone = null;
    target.tvJuese = null;
    target.tvDianpu = null;
    target.clearPassword = null;
    target.tvSubmit = null;
    target.rlPassword = null;
    target.clearYy = null;
    target.rlYy = null;
    target.clearTime = null;
    target.rlTime = null;
    target.clearLogin = null;
    target.rlLogin = null;
    target.rlState = null;
    target.rgState = null;
    target.rbNormal = null;
    target.rbLock = null;
    target.rbLeave = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so a view
    // that outlives the activity does not keep it reachable.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvJueseClickView.setOnClickListener(null);
    tvJueseClickView = null;
    tvDianpuClickView.setOnClickListener(null);
    tvDianpuClickView = null;
    clearYyClickView.setOnClickListener(null);
    clearYyClickView = null;
  }
}
