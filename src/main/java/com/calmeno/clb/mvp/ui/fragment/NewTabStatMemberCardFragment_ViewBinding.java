/*
 * Binds and clears the view fields of NewTabStatMemberCardFragment. The constructor looks up each
 * view by id inside the given source view and assigns it to the matching field, checking the type
 * where the field is not a plain View. unbind sets every one of those fields back to null and
 * works only once per binding. Any fragment code that runs after unbind therefore sees null views:
 * onResume touching layoutAccess, for example, would throw NullPointerException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class NewTabStatMemberCardFragment_ViewBinding implements Unbinder {
  private NewTabStatMemberCardFragment target;

  /**
   * Marked for the main thread. It assigns thirteen fields, the same thirteen that unbind clears.
   */
  @UiThread
  public NewTabStatMemberCardFragment_ViewBinding(NewTabStatMemberCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field description goes into that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.llOpenCard = Utils.findRequiredViewAsType(source, R.id.ll_open_card, "field 'llOpenCard'", LinearLayout.class);
    target.llBuckleCard = Utils.findRequiredViewAsType(source, R.id.ll_buckle_card, "field 'llBuckleCard'", LinearLayout.class);
    target.llReturnCard = Utils.findRequiredViewAsType(source, R.id.ll_return_card, "field 'llReturnCard'", LinearLayout.class);
    // The three line views use findRequiredView with no cast check, because their fields are
    // declared as plain View.
    target.lineOpen = Utils.findRequiredView(source, R.id.line_open, "field 'lineOpen'");
    target.lineBuckle = Utils.findRequiredView(source, R.id.line_buckle, "field 'lineBuckle'");
    target.lineReturn = Utils.findRequiredView(source, R.id.line_return, "field 'lineReturn'");
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvBuckle = Utils.findRequiredViewAsType(source, R.id.tv_buckle, "field 'tvBuckle'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'tabLayout'", SmartTabLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and clearing the field first makes a second unbind call throw
    // IllegalStateException instead of clearing again.
    NewTabStatMemberCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llOpenCard = null;
    target.llBuckleCard = null;
    target.llReturnCard = null;
    target.lineOpen = null;
    target.lineBuckle = null;
    target.lineReturn = null;
    target.tvOpen = null;
    target.tvBuckle = null;
    target.tvReturn = null;
    target.fragment_container = null;
    target.tabLayout = null;
    target.layoutAccess = null;
  }
}
