// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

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

/**
 * Butter Knife binding for NewMenberOrderFragment. The constructor looks up each view by id,
 * stores it in the fragment's fields and attaches one click listener to each of four views; every
 * one calls target.onViewClicked. The four clickable views are kept in fields so that unbind() can
 * later detach their listeners. unbind() nulls every field it set, and a second call throws. The
 * constructor must run with the fragment's inflated view as source. Views the binding needs but
 * does not find make the constructor fail.
 */
public class NewMenberOrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind is detected.
   */
  private NewMenberOrderFragment target;

  /**
   * Kept only so unbind() can remove this view's listener.
   */
  private View view_iv_qingchu;

  private View view_tv_end_time;

  private View view_tv_selete_type;

  private View view_tv_start_time;

  @UiThread
  public NewMenberOrderFragment_ViewBinding(final NewMenberOrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view_tv_start_time = view;
    // The debouncing listener ignores a second click arriving in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view_tv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view_iv_qingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout and tvTotal are bound with no listener, so unbind() only clears their fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view_tv_selete_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup; it fails like the others if tv_total is missing.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMenberOrderFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.refreshLayout = null;
    target.tvSeleteType = null;
    target.tvTotal = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // fragment reachable.
    view_iv_qingchu.setOnClickListener(null);
    view_iv_qingchu = null;
    view_tv_end_time.setOnClickListener(null);
    view_tv_end_time = null;
    view_tv_selete_type.setOnClickListener(null);
    view_tv_selete_type = null;
    view_tv_start_time.setOnClickListener(null);
    view_tv_start_time = null;
  }
}
