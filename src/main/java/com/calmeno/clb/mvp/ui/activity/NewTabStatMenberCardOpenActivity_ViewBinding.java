/*
 * Connects NewTabStatMenberCardOpenActivity's fields to the views of its layout. Taps on the start
 * time, end time, qingchu and selete type views all go to the activity's single onViewClicked
 * handler. The constructor does every lookup at once and fails fast if a required id is missing or
 * has the wrong type. The four tappable views are also held here so that unbind, which may run
 * only once, can detach their listeners and null every bound field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStatMenberCardOpenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; a null value means unbind has already run.
   */
  private NewTabStatMenberCardOpenActivity target;

  /**
   * This and the three view fields below are kept only so unbind can remove their listeners.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  private View clearClickView;

  private View seleteTypeClickView;

  @UiThread
  public NewTabStatMenberCardOpenActivity_ViewBinding(NewTabStatMenberCardOpenActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabStatMenberCardOpenActivity_ViewBinding(final NewTabStatMenberCardOpenActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the IllegalStateException raised when the id is
    // absent or the view is not an ImageView.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    // The view is looked up untyped first because the same view is both cast into the field and
    // used as the click source below.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click sources share this handler, which can tell them apart only by the view v
        // it receives. The debouncing listener drops taps that arrive in quick succession.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    seleteTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabStatMenberCardOpenActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity sees null in every bound field, so code that runs later must not
    // touch them.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAmounts = null;
    target.tvMemberCount = null;
    target.tvStoreQuery = null;

    // The anonymous listeners capture target, so they are removed before the views are released;
    // otherwise a view that outlives the activity would keep it reachable.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    seleteTypeClickView.setOnClickListener(null);
    seleteTypeClickView = null;
  }
}
