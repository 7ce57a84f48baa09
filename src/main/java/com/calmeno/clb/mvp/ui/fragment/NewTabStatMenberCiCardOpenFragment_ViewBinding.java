/*
 * Binds the views of the member card-open fragment's layout onto its fields and sends clicks on
 * nine of them to one handler. The constructor finds each view by id under the given root, casts
 * it to the field's type and stores it on the target. The clickable views are also kept here so
 * their listeners can be removed later. unbind clears the target's view fields and detaches every
 * listener; it works only once, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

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

public class NewTabStatMenberCiCardOpenFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null is how a repeated unbind is detected.
   */
  private NewTabStatMenberCiCardOpenFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can detach it
   * after the target's own fields are nulled.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View ivQingchuView;
  private View tvCardModelView;
  private View tvPaytypeView;
  private View tvManagerView;
  private View tvQuryView;
  private View tvResetView;
  private View tvSourceView;

  public NewTabStatMenberCiCardOpenFragment_ViewBinding(final NewTabStatMenberCiCardOpenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not under source, and the description string is used in
    // that error message, so a layout without this id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward the clicked view to the same onViewClicked, which has to tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field has no click handler, so it is only looked up and cast, and no extra
    // reference is kept for unbind.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_model, "field 'tvCardModel' and method 'onViewClicked'");
    target.tvCardModel = Utils.castView(view, R.id.tv_card_model, "field 'tvCardModel'", TextView.class);
    tvCardModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype' and method 'onViewClicked'");
    target.tvPaytype = Utils.castView(view, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    tvPaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, R.id.tv_qury, "field 'tvQury'", TextView.class);
    tvQuryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound only as fields; none of them gets a listener.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    tvSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a later call
    // sees null and fails.
    NewTabStatMenberCiCardOpenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvCardModel = null;
    target.tvPaytype = null;
    target.tvManager = null;
    target.tvQury = null;
    target.tvReset = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotal = null;
    target.tvMemberCount = null;
    target.tvSource = null;
    target.tvStoreQuery = null;

    // Setting each listener to null drops the anonymous listeners that capture target, so the
    // views no longer hold a path back to the fragment.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivQingchuView.setOnClickListener(null);
    ivQingchuView = null;
    tvCardModelView.setOnClickListener(null);
    tvCardModelView = null;
    tvPaytypeView.setOnClickListener(null);
    tvPaytypeView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvQuryView.setOnClickListener(null);
    tvQuryView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSourceView.setOnClickListener(null);
    tvSourceView = null;
  }
}
