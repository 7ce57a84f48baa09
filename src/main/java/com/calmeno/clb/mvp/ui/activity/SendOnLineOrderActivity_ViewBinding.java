/*
 * Binds SendOnLineOrderActivity's layout views to its fields and sends clicks on the tv_peisong
 * text and the btn_ok button to the activity's onViewClicked. The constructor looks up each view
 * under the source root and casts it to the field's type. It keeps the two clickable views in
 * their own fields so unbind can detach their listeners. unbind nulls the activity's fields and
 * those listeners, and works only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class SendOnLineOrderActivity_ViewBinding implements Unbinder {
  private SendOnLineOrderActivity target;

  private View viewPeisong;

  private View viewOk;

  /**
   * The window's decor view is the lookup root, so the content view must already be set or the
   * required lookups fail.
   */
  public SendOnLineOrderActivity_ViewBinding(SendOnLineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOnLineOrderActivity_ViewBinding(final SendOnLineOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    viewPeisong = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rlWuliu'", RelativeLayout.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendOnLineOrderActivity target = this.target;
    // target is cleared first so that a second unbind throws instead of acting on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeisong = null;
    target.tvNum = null;
    target.btnOk = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvWuliu = null;
    target.rlWuliu = null;
    target.rlNum = null;

    viewPeisong.setOnClickListener(null);
    viewPeisong = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
