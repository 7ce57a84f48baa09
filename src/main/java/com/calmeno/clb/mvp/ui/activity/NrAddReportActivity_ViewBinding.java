/*
 * Connects an NrAddReportActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it to the type of the activity field, and stores it on the activity. Eight of
 * the views also get a debounced click listener that forwards to the activity's single
 * onViewClicked handler. Those eight views are kept in this object's own fields so that unbind can
 * detach their listeners later. Binding happens once per instance, after the layout exists. unbind
 * then clears both the activity's fields and the listeners, and it may only be called once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NrAddReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NrAddReportActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners attached to them. One of
   * them is nav_back, which has no activity field of its own.
   */
  private View viewServiceClassifyTv;

  private View viewServiceItemsTv;

  private View viewExecutorTv;

  private View viewPetNameTv;

  private View viewSaveTv;

  private View viewTvPetName1;

  private View viewSaveTv1;

  private View viewNavBack;

  public NrAddReportActivity_ViewBinding(NrAddReportActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NrAddReportActivity_ViewBinding(final NrAddReportActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is absent from source, and the field name appears
    // in the message. A layout missing any of these views therefore fails here instead of leaving
    // a null field to crash later.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    View view;
    // Clickable views are looked up once as a plain View and then cast for the activity field. The
    // same object is kept in a view field for later listener removal.
    view = Utils.findRequiredView(source, R.id.serviceClassifyTv, "field 'serviceClassifyTv' and method 'onViewClicked'");
    target.serviceClassifyTv = Utils.castView(view, R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    this.viewServiceClassifyTv = view;
    // The debounced listener drops rapid repeat clicks. Every clickable view forwards to the same
    // onViewClicked, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.serviceItemsTv, "field 'serviceItemsTv' and method 'onViewClicked'");
    target.serviceItemsTv = Utils.castView(view, R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    this.viewServiceItemsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.executorTv, "field 'executorTv' and method 'onViewClicked'");
    target.executorTv = Utils.castView(view, R.id.executorTv, "field 'executorTv'", TextView.class);
    this.viewExecutorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_kg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tv_kg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.petNameTv, "field 'petNameTv' and method 'onViewClicked'");
    target.petNameTv = Utils.castView(view, R.id.petNameTv, "field 'petNameTv'", TextView.class);
    this.viewPetNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kgEt = Utils.findRequiredViewAsType(source, R.id.kgEt, "field 'kgEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    this.viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", TextView.class);
    target.projectItemRv = Utils.findRequiredViewAsType(source, R.id.projectItemRv, "field 'projectItemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pet_name1, "field 'tv_pet_name1' and method 'onViewClicked'");
    target.tv_pet_name1 = Utils.castView(view, R.id.tv_pet_name1, "field 'tv_pet_name1'", TextView.class);
    this.viewTvPetName1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv1, "field 'saveTv1' and method 'onViewClicked'");
    target.saveTv1 = Utils.castView(view, R.id.saveTv1, "field 'saveTv1'", TextView.class);
    this.viewSaveTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sousuo and clear_serach_rl are bound without a cast, so the matching activity fields may
    // be any View type.
    target.rl_sousuo = Utils.findRequiredView(source, R.id.rl_sousuo, "field 'rl_sousuo'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCareAndPrecautionsEt = Utils.findRequiredViewAsType(source, R.id.care_and_precautions_et, "field 'mCareAndPrecautionsEt'", NewClearEditText.class);
    target.clear_serach_rl = Utils.findRequiredView(source, R.id.clear_serach_rl, "field 'clear_serach_rl'");
    // nav_back only gets the click handler and no activity field receives it. That is why it has a
    // view field here but no entry in the field-clearing block of unbind.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    this.viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NrAddReportActivity target = this.target;
    // This guard makes a second unbind fail with a clear message instead of dereferencing listener
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so this binding no longer holds the activity.
    this.target = null;

    // Nulling the activity's fields drops its references to these views, and any later access
    // shows up as a null rather than a stale view.
    target.navTitle = null;
    target.serviceClassifyTv = null;
    target.clearName = null;
    target.clearPhone = null;
    target.serviceItemsTv = null;
    target.executorTv = null;
    target.tv_kg = null;
    target.petNameTv = null;
    target.kgEt = null;
    target.saveTv = null;
    target.clearSerach = null;
    target.projectItemRv = null;
    target.tv_pet_name1 = null;
    target.saveTv1 = null;
    target.rl_sousuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mCareAndPrecautionsEt = null;
    target.clear_serach_rl = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbinding.
    viewServiceClassifyTv.setOnClickListener(null);
    viewServiceClassifyTv = null;
    viewServiceItemsTv.setOnClickListener(null);
    viewServiceItemsTv = null;
    viewExecutorTv.setOnClickListener(null);
    viewExecutorTv = null;
    viewPetNameTv.setOnClickListener(null);
    viewPetNameTv = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewTvPetName1.setOnClickListener(null);
    viewTvPetName1 = null;
    viewSaveTv1.setOnClickListener(null);
    viewSaveTv1 = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
