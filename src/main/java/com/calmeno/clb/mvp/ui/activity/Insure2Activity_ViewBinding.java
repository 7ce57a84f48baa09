/*
 * Binds an Insure2Activity to the views of its layout. The constructor looks up each required id
 * under a root view, casts it to the field's widget type and stores it on the activity. It also
 * gives seven of those views a click listener that forwards to the activity's onClickView. Every
 * lookup happens at once in the constructor, and a missing or mistyped id throws there. unbind
 * reverses the work and may be called only once; the private view fields exist so it can detach
 * the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Insure2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind reads this null to detect a second call.
   */
  private Insure2Activity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled the activity's references.
   */
  private View viewNavRightText2;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewIvQingchu;

  private View viewTvFiltrate;

  private View viewTvAdd;

  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  public Insure2Activity_ViewBinding(Insure2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Insure2Activity_ViewBinding(final Insure2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // is not a TextView, so a layout change fails here instead of as a later null.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The description names both the field and the click method, so a failure message says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'navRightText2' and method 'onClickView'");
    target.navRightText2 = Utils.castView(view, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    viewNavRightText2 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickView'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClickView'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onClickView'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    viewIvQingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onClickView'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    viewTvFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClickView'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These views are stored only; they get no listener, so unbind has nothing to detach for them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clearSerach, "field 'clearSerach'", NewClearEditText.class);
    // back is only a click source: no activity field receives it, so viewBack holds the sole
    // reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    Insure2Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views that are about to be discarded.
    target.navTitle = null;
    target.navRightText2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvFiltrate = null;
    target.tv_add = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvNum = null;
    target.tvFee = null;
    target.clearSerach = null;

    // Each listener captured target, so clearing it removes the last link from the view back to
    // the activity.
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewIvQingchu.setOnClickListener(null);
    viewIvQingchu = null;
    viewTvFiltrate.setOnClickListener(null);
    viewTvFiltrate = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
