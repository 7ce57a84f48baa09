/*
 * Connects MembersFragment to its layout. The constructor finds each required view by id in the
 * source view, stores it in the matching fragment field, and sends clicks on the left nav item and
 * both right nav items to the fragment's doClick as a TextView. unbind undoes all of this: it
 * clears the fields, removes the three click listeners, and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public final class MembersFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MembersFragment target;

  /**
   * These three views are kept so that unbind can remove their click listeners.
   */
  private View tvLeftView;

  private View tvRightView;

  private View tvRight2View;

  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at once with an exception that names the
    // field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'tvLeft' and method 'doClick'");
    target.tvLeft = Utils.castView(view, R.id.nav_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into the TextView that doClick expects.
        target.doClick(Utils.<TextView>castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight' and method 'doClick'");
    target.tvRight = Utils.castView(view, R.id.nav_right_text1, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(Utils.<TextView>castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'doClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(Utils.<TextView>castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'editText'", ClearEditText.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.AccessTis = Utils.findRequiredViewAsType(source, R.id.access_tis, "field 'AccessTis'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersFragment target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.editText = null;
    target.mLayout = null;
    target.mRecyclerView = null;
    target.layoutAccess = null;
    target.AccessTis = null;
    target.tvSearch = null;

    // Removing the listeners drops the anonymous handlers that still hold a reference to the
    // fragment.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
  }
}
