/*
 * Binds the rule screen's web view, back button and title into NewStoreSeckillRuleActivity's
 * fields, and releases them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewStoreSeckillRuleActivity_ViewBinding implements Unbinder {
  private NewStoreSeckillRuleActivity target;

  public NewStoreSeckillRuleActivity_ViewBinding(NewStoreSeckillRuleActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreSeckillRuleActivity_ViewBinding(NewStoreSeckillRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStoreSeckillRuleActivity target = this.target;
    // A second unbind throws; the target is cleared before the fields, so this binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
