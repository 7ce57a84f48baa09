// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of NewCashierSearchSeleteActivity into its fields and routes taps on tv_clear
 * and tv_selete_bottom to its onViewClicked; unbind undoes all of this.
 */
public class NewCashierSearchSeleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private NewCashierSearchSeleteActivity target;

  /**
   * Kept only so unbind can remove the click listener from the tv_clear view; view7f0a0002 does
   * the same for tv_selete_bottom.
   */
  private View view7f0a0001;

  private View view7f0a0002;

  @UiThread
  public NewCashierSearchSeleteActivity_ViewBinding(NewCashierSearchSeleteActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // before this constructor runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCashierSearchSeleteActivity_ViewBinding(final NewCashierSearchSeleteActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field in its message, when the id is missing
    // under source or the view is not of the given type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The view is looked up once as a plain View, then cast for the field and kept for the
    // listener, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0a0001 = view;
    // Butter Knife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_clear and tv_selete_bottom both end up in the same onViewClicked, so that method has
        // to tell them apart by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCashierSearchSeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call made again after this point fails at the
    // check above instead of clearing twice.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.tvSeleteBottom = null;
    target.rlButtom = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
  }
}
