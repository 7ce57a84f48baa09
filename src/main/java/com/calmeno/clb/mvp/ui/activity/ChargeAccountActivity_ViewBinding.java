/*
 * Binds ChargeAccountActivity's title, the two right-hand nav texts, the tab layout and the
 * non-scrolling pager, and routes clicks on those two texts and on nav_back to one OnClick method;
 * unbind nulls the fields and detaches the three listeners. A missing id or a view of the wrong
 * type throws IllegalStateException while binding, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ChargeAccountActivity_ViewBinding implements Unbinder {
  private ChargeAccountActivity target;

  /**
   * nav_back has no field on the activity, so this is the only reference left for removing its
   * listener.
   */
  private View viewNavBack;

  private View viewNavRightText1;

  private View viewNavRightText2;

  @UiThread
  public ChargeAccountActivity_ViewBinding(ChargeAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountActivity_ViewBinding(final ChargeAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight1' and method 'OnClick'");
    target.tvRight1 = Utils.castView(view, R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    viewNavRightText1 = view;
    // A quick second tap before the main thread's next pass is ignored; all three listeners call
    // OnClick with the tapped view, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'OnClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    viewNavRightText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.nsv_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // Bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity target = this.target;
    // A second unbind throws, since the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listeners drops their hold on the activity.
    viewNavRightText1.setOnClickListener(null);
    viewNavRightText1 = null;
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
