/*
 * Links StockStoreClassifyFragment's view fields and click handler to views found under a source
 * view. The constructor looks up four views and fails if any is missing or of the wrong type. It
 * gives the search input and the search row debounced listeners that both call onViewClicked.
 * unbind undoes this: it nulls the fields, drops the listeners and refuses a second call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class StockStoreClassifyFragment_ViewBinding implements Unbinder {
  private StockStoreClassifyFragment target;

  private View viewSearchEtInput;

  private View viewRlSearch;

  public StockStoreClassifyFragment_ViewBinding(final StockStoreClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_et_input, "field 'searchEtInput' and method 'onViewClicked'");
    target.searchEtInput = Utils.castView(view, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    viewSearchEtInput = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StockStoreClassifyFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchEtInput = null;
    target.rlSearch = null;

    viewSearchEtInput.setOnClickListener(null);
    viewSearchEtInput = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
