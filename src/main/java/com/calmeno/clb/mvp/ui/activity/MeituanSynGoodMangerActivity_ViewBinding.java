/*
 * Binds the views of a Meituan goods-sync screen into fields of the given activity, and routes
 * taps on three of them to its onViewClicked method. The constructor finds each required view
 * under a root view, casts it to its widget type and stores it on the activity. Click listeners
 * are attached only to the back button, the select-all row and the llTongbu row. unbind must run
 * at most once after construction: it nulls every bound field and detaches the three listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeituanSynGoodMangerActivity_ViewBinding implements Unbinder {
  private MeituanSynGoodMangerActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views hold.
   */
  private View navBackView;
  private View llSelectAllView;
  private View llTongbuView;

  public MeituanSynGoodMangerActivity_ViewBinding(MeituanSynGoodMangerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanSynGoodMangerActivity_ViewBinding(final MeituanSynGoodMangerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description text appears in that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops further taps until its reset runs, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it in one step, failing with the field name if the id is missing
    // or the type differs.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongbu, "field 'llTongbu' and method 'onViewClicked'");
    target.llTongbu = Utils.castView(view, R.id.ll_tongbu, "field 'llTongbu'", LinearLayout.class);
    llTongbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    MeituanSynGoodMangerActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.llSelectAll = null;
    target.llTongbu = null;
    target.tv_count = null;
    target.clearSerach = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it alive.
    navBackView.setOnClickListener(null);
    navBackView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llTongbuView.setOnClickListener(null);
    llTongbuView = null;
  }
}
