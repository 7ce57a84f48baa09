/*
 * Connects the activity's annotated fields and click handler to real views. The constructor looks
 * up each id under the given root, casts the view to the field's type and stores it on the target.
 * For the eight clickable ids it also installs a debounced listener that forwards to
 * onViewClicked. unbind reverses this by nulling all fourteen fields and removing each listener;
 * the saved view references exist only so those listeners can be removed. unbind may be called
 * only once per instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyXiaoYeWhiteBarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private MyXiaoYeWhiteBarActivity target;

  /**
   * Clickable views kept here so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View viewNavBack;

  private View viewTvYue;

  private View viewRlYichu;

  private View viewRlWodeZhangdan;

  private View viewRlJiaoyi;

  private View viewRlHuankuan;

  private View viewRlYinhangka;

  private View viewRlRespwd;

  public MyXiaoYeWhiteBarActivity_ViewBinding(MyXiaoYeWhiteBarActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeWhiteBarActivity_ViewBinding(final MyXiaoYeWhiteBarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with an error message naming the field and method given here.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // Throws if the view found is not an ImageView, so a layout and field type mismatch fails at
    // bind time, not on first use.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // Rapid repeat clicks are dropped before reaching onViewClicked, which then switches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are found and cast in a single step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    viewTvYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYueUsable = Utils.findRequiredViewAsType(source, R.id.tv_yue_usable, "field 'tvYueUsable'", TextView.class);
    target.tvYueCount = Utils.findRequiredViewAsType(source, R.id.tv_yue_count, "field 'tvYueCount'", TextView.class);
    target.tvYichu = Utils.findRequiredViewAsType(source, R.id.tv_yichu, "field 'tvYichu'", TextView.class);
    target.tvYichuCount = Utils.findRequiredViewAsType(source, R.id.tv_yichu_count, "field 'tvYichuCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yichu, "field 'rlYichu' and method 'onViewClicked'");
    target.rlYichu = Utils.castView(view, R.id.rl_yichu, "field 'rlYichu'", RelativeLayout.class);
    viewRlYichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wode_zhangdan, "field 'rlWodeZhangdan' and method 'onViewClicked'");
    target.rlWodeZhangdan = Utils.castView(view, R.id.rl_wode_zhangdan, "field 'rlWodeZhangdan'", RelativeLayout.class);
    viewRlWodeZhangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiaoyi, "field 'rlJiaoyi' and method 'onViewClicked'");
    target.rlJiaoyi = Utils.castView(view, R.id.rl_jiaoyi, "field 'rlJiaoyi'", RelativeLayout.class);
    viewRlJiaoyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huankuan, "field 'rlHuankuan' and method 'onViewClicked'");
    target.rlHuankuan = Utils.castView(view, R.id.rl_huankuan, "field 'rlHuankuan'", RelativeLayout.class);
    viewRlHuankuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinhangka, "field 'rlYinhangka' and method 'onViewClicked'");
    target.rlYinhangka = Utils.castView(view, R.id.rl_yinhangka, "field 'rlYinhangka'", RelativeLayout.class);
    viewRlYinhangka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_respwd, "field 'rlRespwd' and method 'onViewClicked'");
    target.rlRespwd = Utils.castView(view, R.id.rl_respwd, "field 'rlRespwd'", RelativeLayout.class);
    viewRlRespwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeWhiteBarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvYue = null;
    target.tvYueUsable = null;
    target.tvYueCount = null;
    target.tvYichu = null;
    target.tvYichuCount = null;
    target.rlYichu = null;
    target.rlWodeZhangdan = null;
    target.rlJiaoyi = null;
    target.rlHuankuan = null;
    target.rlYinhangka = null;
    target.rlRespwd = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewTvYue.setOnClickListener(null);
    viewTvYue = null;
    viewRlYichu.setOnClickListener(null);
    viewRlYichu = null;
    viewRlWodeZhangdan.setOnClickListener(null);
    viewRlWodeZhangdan = null;
    viewRlJiaoyi.setOnClickListener(null);
    viewRlJiaoyi = null;
    viewRlHuankuan.setOnClickListener(null);
    viewRlHuankuan = null;
    viewRlYinhangka.setOnClickListener(null);
    viewRlYinhangka = null;
    viewRlRespwd.setOnClickListener(null);
    viewRlRespwd = null;
  }
}
