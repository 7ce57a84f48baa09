/*
 * Connects NrReportDetailsActivity's view fields to the views in its layout and routes the back
 * button's click to the activity's onViewClicked handler; unbind undoes both. The constructor must
 * run once the activity's content view is set, because it looks every id up under the source view.
 * unbind may be called only once.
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
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NrReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as cleared.
   */
  private NrReportDetailsActivity target;

  /**
   * Keeps the nav_back view so unbind can detach the click listener it was given.
   */
  private View view2131298877;

  public NrReportDetailsActivity_ViewBinding(NrReportDetailsActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NrReportDetailsActivity_ViewBinding(final NrReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // under source; castView then checks that the view is an ImageView.
    target.navBack = Utils.castView(view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'"), R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // The debouncing listener drops further clicks until the main thread runs its posted reset, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup below fails if the id is missing or the view is not of the given class; kgEt,
    // for one, is bound as a plain TextView.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", RecordNewTextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.petNameTv = Utils.findRequiredViewAsType(source, R.id.petNameTv, "field 'petNameTv'", NewClearEditText.class);
    target.serviceClassifyTv = Utils.findRequiredViewAsType(source, R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    target.serviceItemsTv = Utils.findRequiredViewAsType(source, R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    target.executorTv = Utils.findRequiredViewAsType(source, R.id.executorTv, "field 'executorTv'", TextView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tvKg'", TextView.class);
    target.projectItemRv = Utils.findRequiredViewAsType(source, R.id.projectItemRv, "field 'projectItemRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", TextView.class);
    target.saveTv1 = Utils.findRequiredViewAsType(source, R.id.saveTv1, "field 'saveTv1'", TextView.class);
    target.kgEt = Utils.findRequiredViewAsType(source, R.id.kgEt, "field 'kgEt'", TextView.class);
    target.mCareAndPrecautionsEt = Utils.findRequiredViewAsType(source, R.id.careAndPrecautionsEt, "field 'mCareAndPrecautionsEt'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    NrReportDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearName = null;
    target.tvPhone = null;
    target.clearPhone = null;
    target.petNameTv = null;
    target.serviceClassifyTv = null;
    target.serviceItemsTv = null;
    target.executorTv = null;
    target.tvKg = null;
    target.projectItemRv = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.saveTv = null;
    target.saveTv1 = null;
    target.kgEt = null;
    target.mCareAndPrecautionsEt = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
  }
}
