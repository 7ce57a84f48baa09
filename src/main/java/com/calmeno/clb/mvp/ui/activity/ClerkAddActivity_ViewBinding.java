/*
 * Wires a ClerkAddActivity to its layout. The constructor looks up each required view by id and
 * stores nine of them in the activity's fields. It routes clicks on five views to the activity's
 * single click(View) method, which has to tell them apart by view id. The clicked views are also
 * kept here so that unbind can detach their listeners and drop every reference; after that the
 * binding cannot be used again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ClerkAddActivity_ViewBinding implements Unbinder {
  private ClerkAddActivity target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener
   * later. They are separate from the activity's own fields.
   */
  private View tvLevelView;

  private View tvShopView;

  private View addLevelGoView;

  private View clerkGoView;

  private View backView;

  @UiThread
  public ClerkAddActivity_ViewBinding(ClerkAddActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkAddActivity_ViewBinding(final ClerkAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'cetName'", ClearEditText.class);
    target.cetLoginName = Utils.findRequiredViewAsType(source, R.id.clerk_login_name, "field 'cetLoginName'", ClearEditText.class);
    target.cetPwd = Utils.findRequiredViewAsType(source, R.id.clerk_pwd, "field 'cetPwd'", ClearEditText.class);
    target.cetPwdConfirm = Utils.findRequiredViewAsType(source, R.id.clerk_pwd_confirm, "field 'cetPwdConfirm'", ClearEditText.class);
    // The level view is both a field and a click target, so it is found once and then cast, and
    // that single lookup serves both.
    view = Utils.findRequiredView(source, R.id.clerk_level, "field 'tvLevel' and method 'click'");
    target.tvLevel = Utils.castView(view, R.id.clerk_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clerk_shop, "field 'tvShop' and method 'click'");
    target.tvShop = Utils.castView(view, R.id.clerk_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tbLock = Utils.findRequiredViewAsType(source, R.id.clerk_lock, "field 'tbLock'", ToggleButton.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lockLayout'", RelativeLayout.class);
    // These three ids only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.add_level_go, "method 'click'");
    addLevelGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clerk_go, "method 'click'");
    clerkGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkAddActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cetName = null;
    target.cetLoginName = null;
    target.cetPwd = null;
    target.cetPwdConfirm = null;
    target.tvLevel = null;
    target.tvShop = null;
    target.tbLock = null;
    target.lockLayout = null;

    // Listeners are removed before the views are released, so the anonymous listeners stop holding
    // the activity through the view tree.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    addLevelGoView.setOnClickListener(null);
    addLevelGoView = null;
    clerkGoView.setOnClickListener(null);
    clerkGoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
