/*
 * Wires a ManageFragment to its inflated layout. The constructor finds nineteen views by id under
 * source and stores each in a fragment field. For eight of them it also installs a debounced click
 * listener that calls the fragment's single onViewClicked method with the clicked view. Because
 * every listener reports to that one method, the view argument is the only thing that tells the
 * eight sources apart. unbind reverses both steps and may run only once after the constructor,
 * since it clears its target and throws on reuse.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.youth.banner.Banner;

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there to detect a repeated unbind.
   */
  private ManageFragment target;

  /**
   * These eight fields keep the clickable views so unbind can still detach their listeners after
   * the fragment's own fields have been nulled.
   */
  private View view7f080600;

  private View view7f080554;

  private View view7f080548;

  private View view7f080498;

  private View view7f080502;

  private View view7f0804d2;

  private View view7f0804d1;

  private View view7f0804d0;

  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw IllegalStateException, naming
    // the field from the description string, so a layout change fails at bind time rather than
    // later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    // For a view that is both a field and a click source, it is found once. castView checks its
    // type for the fragment field, while the untyped reference goes to the holder field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "field 'llXiaoxi' and method 'onViewClicked'");
    target.llXiaoxi = Utils.castView(view, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    view7f080600 = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind removes
    // it, and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyue, "field 'llYuyue' and method 'onViewClicked'");
    target.llYuyue = Utils.castView(view, R.id.ll_yuyue, "field 'llYuyue'", LinearLayout.class);
    view7f080554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiyang = Utils.findRequiredViewAsType(source, R.id.tv_jiyang, "field 'tvJiyang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiyang, "field 'llJiyang' and method 'onViewClicked'");
    target.llJiyang = Utils.castView(view, R.id.ll_jiyang, "field 'llJiyang'", LinearLayout.class);
    view7f080548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views can be click sources too. tvShouru1's view is kept in view7f080502 and tvBooks'
    // in view7f080498, and unbind detaches each through that same field.
    view = Utils.findRequiredView(source, R.id.tv_shouru1, "field 'tvShouru1' and method 'onViewClicked'");
    target.tvShouru1 = Utils.castView(view, R.id.tv_shouru1, "field 'tvShouru1'", TextView.class);
    view7f080502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_books, "field 'tvBooks' and method 'onViewClicked'");
    target.tvBooks = Utils.castView(view, R.id.tv_books, "field 'tvBooks'", TextView.class);
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouru2, "field 'tvShouru2' and method 'onViewClicked'");
    target.tvShouru2 = Utils.castView(view, R.id.tv_shouru2, "field 'tvShouru2'", TextView.class);
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouru3, "field 'tvShouru3' and method 'onViewClicked'");
    target.tvShouru3 = Utils.castView(view, R.id.tv_shouru3, "field 'tvShouru3'", TextView.class);
    view7f0804d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // navRight is the last of the eight click sources. Adding another needs a new holder field, a
    // listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f0804d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain fields with no listener, so unbind only nulls them.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerviewYewu = Utils.findRequiredViewAsType(source, R.id.recyclerview_yewu, "field 'recyclerviewYewu'", RecyclerView.class);
    target.recyclerviewZengzhi = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengzhi, "field 'recyclerviewZengzhi'", RecyclerView.class);
    target.recyclerviewSanfang = Utils.findRequiredViewAsType(source, R.id.recyclerview_sanfang, "field 'recyclerviewSanfang'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageFragment target = this.target;
    // Clearing target before the resets means a second unbind throws here instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without holding on to them.
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.tvXiaoxi = null;
    target.llXiaoxi = null;
    target.tvYuyue = null;
    target.llYuyue = null;
    target.tvJiyang = null;
    target.llJiyang = null;
    target.tvShouru1 = null;
    target.tvBooks = null;
    target.tvShouru2 = null;
    target.tvShouru3 = null;
    target.navRight = null;
    target.tvMore = null;
    target.recyclerviewYewu = null;
    target.recyclerviewZengzhi = null;
    target.recyclerviewSanfang = null;
    target.layoutAccess = null;

    // Listeners are removed after the fields are cleared, which works because the holder fields,
    // not the fragment's, reference these views. Each holder is then nulled too.
    view7f080600.setOnClickListener(null);
    view7f080600 = null;
    view7f080554.setOnClickListener(null);
    view7f080554 = null;
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
    view7f0804d1.setOnClickListener(null);
    view7f0804d1 = null;
    view7f0804d0.setOnClickListener(null);
    view7f0804d0 = null;
  }
}
