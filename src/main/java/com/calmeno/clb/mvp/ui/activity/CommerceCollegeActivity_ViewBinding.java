/*
 * Fills the view fields of CommerceCollegeActivity from its layout and clears them again on
 * unbind. The constructor looks up seventeen views by id under the given root: navigation, tabs
 * and pager, search box, banner, hot list, and live-item views. Each is required and cast to its
 * declared type, so a missing id or a mismatched widget class fails the lookup. No click listeners
 * are attached here, so unbind only has to null the fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.youth.banner.Banner;

public class CommerceCollegeActivity_ViewBinding implements Unbinder {
  private CommerceCollegeActivity target;

  public CommerceCollegeActivity_ViewBinding(CommerceCollegeActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeActivity_ViewBinding(CommerceCollegeActivity target, View source) {
    this.target = target;

    // Each lookup both checks that the id exists and casts the view to the field's type; the
    // quoted text names the field in the error raised on failure.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.rl_iv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rl_iv'", RelativeLayout.class);
    target.ll_more_live = Utils.findRequiredViewAsType(source, R.id.ll_more_live, "field 'll_more_live'", LinearLayout.class);
    target.live_view = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'live_view'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the bindings are
    // released.
    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.dragfloatactionbutton = null;
    target.searchEtInput = null;
    target.banner = null;
    target.rlGroup = null;
    target.recyclerViewHot = null;
    target.llHot = null;
    target.rl_iv = null;
    target.ll_more_live = null;
    target.live_view = null;
    target.iv = null;
    target.tv_title = null;
    target.tv_starttime = null;
    target.tv_status = null;
  }
}
