/*
 * Binds the course-detail activity's twenty-one view fields, among them a LandLayoutVideo player,
 * a SmartTabLayout and a NoScrollViewPager, to views found by id, and clears them again in unbind.
 * The one-argument constructor searches the activity's decor view, while the other searches any
 * root it is given. Every lookup is required and typed, so one missing id or one view of the wrong
 * class stops binding with an exception naming the field. The constructor and unbind cover the
 * same fields one for one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.LandLayoutVideo;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DragFloatActionButton;

public class CommerceCollegeMyCourseDetailActivity_ViewBinding implements Unbinder {
  private CommerceCollegeMyCourseDetailActivity target;

  public CommerceCollegeMyCourseDetailActivity_ViewBinding(
      CommerceCollegeMyCourseDetailActivity target) {
    // Looks views up from the decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeMyCourseDetailActivity_ViewBinding(
      CommerceCollegeMyCourseDetailActivity target, View source) {
    // Kept so that unbind can null these same fields later.
    this.target = target;

    // The class argument, not the field or id name, sets the expected view type. If the layout's
    // view differs, or if the field in the activity is declared with another type, binding fails.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_Duration, "field 'tvDuration'", TextView.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.ll_to, "field 'llTo'", LinearLayout.class);
    target.tvFuke1 = Utils.findRequiredViewAsType(source, R.id.tv_fuke1, "field 'tvFuke1'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.tvShare2 = Utils.findRequiredViewAsType(source, R.id.tv_share2, "field 'tvShare2'", TextView.class);
    // This lookup expects a RelativeLayout here, so the view with this id in the layout has to be
    // a RelativeLayout.
    target.llShareGopay = Utils.findRequiredViewAsType(source, R.id.ll_share_gopay, "field 'llShareGopay'", RelativeLayout.class);
    target.llGoumaiShare = Utils.findRequiredViewAsType(source, R.id.ll_goumai_share, "field 'llGoumaiShare'", LinearLayout.class);
    target.tvKefu2 = Utils.findRequiredViewAsType(source, R.id.tv_kefu2, "field 'tvKefu2'", TextView.class);
    target.tvGoumai = Utils.findRequiredViewAsType(source, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    target.llGoumai = Utils.findRequiredViewAsType(source, R.id.ll_goumai, "field 'llGoumai'", LinearLayout.class);
    target.tvGotoPlay = Utils.findRequiredViewAsType(source, R.id.tv_goto_play, "field 'tvGotoPlay'", TextView.class);
    target.rlGoumaiPlay = Utils.findRequiredViewAsType(source, R.id.rl_goumai_play, "field 'rlGoumaiPlay'", RelativeLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyCourseDetailActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. When a bound view is added or
    // removed, both lists have to change together, or a stale view reference stays on the
    // activity.
    target.navBack = null;
    target.navTitle = null;
    target.detailPlayer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlGroup = null;
    target.tvTo = null;
    target.ivClose = null;
    target.tvDuration = null;
    target.llTo = null;
    target.tvFuke1 = null;
    target.share = null;
    target.tvShare2 = null;
    target.llShareGopay = null;
    target.llGoumaiShare = null;
    target.tvKefu2 = null;
    target.tvGoumai = null;
    target.llGoumai = null;
    target.tvGotoPlay = null;
    target.rlGoumaiPlay = null;
    target.dragfloatactionbutton = null;
  }
}
