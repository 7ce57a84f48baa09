/*
 * Wires NewStockStoreHomeFragment's views. The constructor fills nine fragment fields from source,
 * and two of those views, rl_search and iv_close, also send clicks to the same onViewClicked,
 * which must tell them apart by id. unbind nulls all nine fields, removes both listeners and
 * throws if it is called again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DragFloatActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewStockStoreHomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on it.
   */
  private NewStockStoreHomeFragment target;

  /**
   * Kept only so unbind can remove the search area's click listener.
   */
  private View viewRlSearch;

  /**
   * Kept only so unbind can remove the close icon's click listener.
   */
  private View viewIvClose;

  public NewStockStoreHomeFragment_ViewBinding(final NewStockStoreHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // so a layout change must keep every id and class.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    // One lookup serves both the rlSearch field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    // Debounced, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    // The close icon shares onViewClicked with rl_search; the clicked view passed in carries the
    // id that tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", RelativeLayout.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStockStoreHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so a second unbind throws instead of nulling fields twice.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.rlGroup = null;
    target.rlSearch = null;
    target.dragfloatactionbutton = null;
    target.ivClose = null;
    target.titleLayout = null;
    target.scrollLayout = null;
    target.tvSite = null;

    // Both listeners are removed so the views stop holding the fragment through the captured
    // target.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
