/*
 * Binds the NewTabAddShopActivity form's views to the activity's fields: text inputs, the
 * tv_shengfen and tv_city selectors, a map view, three CheckBox toggles with their rows, and a
 * scroll view. Clicks on three views are routed to onViewClicked. Each lookup searches the source
 * view by id and throws, naming the field, when the view is missing or has a different type. The
 * clicked views are also stored here, so unbind can remove their listeners after nulling the
 * activity's nineteen fields; unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabAddShopActivity_ViewBinding implements Unbinder {
  private NewTabAddShopActivity target;

  /**
   * These field names drop the tv prefix of the activity fields, but they hold the same views as
   * tvShengfen and tvCity.
   */
  private View shengfenClickView;

  private View cityClickView;

  private View searchSiteClickView;

  public NewTabAddShopActivity_ViewBinding(NewTabAddShopActivity target) {
    // Searches the activity's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddShopActivity_ViewBinding(final NewTabAddShopActivity target, View source) {
    this.target = target;

    View view;
    // navBack is only found and cast; it gets no click handler here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    // The found view is kept in a local because it is used three times: cast into the activity
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_shengfen, "field 'tvShengfen' and method 'onViewClicked'");
    target.tvShengfen = Utils.castView(view, R.id.tv_shengfen, "field 'tvShengfen'", TextView.class);
    shengfenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearAddress = Utils.findRequiredViewAsType(source, R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    // mapview_baidu is cast to the map SDK's MapView; any other view type under that id makes
    // binding throw.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview_baidu, "field 'mMapView'", MapView.class);
    target.togbtnIsShare = Utils.findRequiredViewAsType(source, R.id.togbtn_is_share, "field 'togbtnIsShare'", CheckBox.class);
    target.togbtnSyncService = Utils.findRequiredViewAsType(source, R.id.togbtn_sync_service, "field 'togbtnSyncService'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.togbtnSyncProduct = Utils.findRequiredViewAsType(source, R.id.togbtn_sync_product, "field 'togbtnSyncProduct'", CheckBox.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlSearchSite = Utils.findRequiredViewAsType(source, R.id.rl_search_site, "field 'rlSearchSite'", RelativeLayout.class);
    target.ivStartLoc = Utils.findRequiredViewAsType(source, R.id.iv_start_loc, "field 'ivStartLoc'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // tv_search_site only receives a listener. The activity has no field for it, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.tv_search_site, "method 'onViewClicked'");
    searchSiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabAddShopActivity target = this.target;
    // A repeated call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.clearPhone = null;
    target.tvShengfen = null;
    target.tvCity = null;
    target.clearAddress = null;
    target.mMapView = null;
    target.togbtnIsShare = null;
    target.togbtnSyncService = null;
    target.tvSubmit = null;
    target.tvMap = null;
    target.togbtnSyncProduct = null;
    target.rlShare = null;
    target.rlService = null;
    target.rlProduct = null;
    target.rlSearchSite = null;
    target.ivStartLoc = null;
    target.scrollView = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity.
    shengfenClickView.setOnClickListener(null);
    shengfenClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    searchSiteClickView.setOnClickListener(null);
    searchSiteClickView = null;
  }
}
