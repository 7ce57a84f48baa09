/*
 * Finds the views of an ElemeOrderManageActivity inside a root view, stores them in the activity's
 * fields, and forwards clicks and page selections back to the activity. The constructor does all
 * lookups and listener wiring at once, and unbind later clears those fields and detaches every
 * listener it attached. Views that carry a listener are also kept in this object's own fields,
 * because unbind needs them after the activity's references have been cleared. unbind must follow
 * the constructor and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ElemeOrderManageActivity_ViewBinding implements Unbinder {
  private ElemeOrderManageActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view later.
   */
  private View view2131298890;

  private View view2131302452;

  /**
   * Holds the exact listener instance, because removeOnPageChangeListener only detaches the same
   * object that was added.
   */
  private ViewPager.OnPageChangeListener view2131302452PageChangeListener;

  private View view2131301845;

  private View view2131301065;

  private View view2131298877;

  public ElemeOrderManageActivity_ViewBinding(ElemeOrderManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderManageActivity_ViewBinding(final ElemeOrderManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the failing field in the error.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    // The debouncing listener drops a click that arrives too soon after one it has already
    // accepted, which prevents double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click bindings call the same onViewClicked, so that method has to tell the
        // views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view2131302452 = view;
    // Only page selection is forwarded; the scroll callbacks are left empty.
    view2131302452PageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131302452PageChangeListener);
    // The filter panel's text and tag views are bound as plain fields with no listeners.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_right_type = Utils.findRequiredViewAsType(source, R.id.tv_right_type, "field 'tv_right_type'", TextView.class);
    target.tv_right_state = Utils.findRequiredViewAsType(source, R.id.tv_right_state, "field 'tv_right_state'", TextView.class);
    target.tvRightFlowlayoutClass1 = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class1, "field 'tvRightFlowlayoutClass1'", TagFlowLayout.class);
    target.tvRightFlowlayoutClass2 = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_class2, "field 'tvRightFlowlayoutClass2'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    view2131301845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    view2131301065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    // The back button gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderManageActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast through the check above.
    this.target = null;

    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llContent = null;
    target.tv_right_type = null;
    target.tv_right_state = null;
    target.tvRightFlowlayoutClass1 = null;
    target.tvRightFlowlayoutClass2 = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;

    // Detaching each listener drops the views' references to the activity, and nulling the fields
    // drops this object's references to the views.
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    ((ViewPager) view2131302452).removeOnPageChangeListener(view2131302452PageChangeListener);
    view2131302452PageChangeListener = null;
    view2131302452 = null;
    view2131301845.setOnClickListener(null);
    view2131301845 = null;
    view2131301065.setOnClickListener(null);
    view2131301065 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
