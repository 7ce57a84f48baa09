/*
 * Wires a NewTabInStorageRecordFragment to its layout. The constructor finds each required view
 * under source and stores it in the fragment's fields. Clicks on five of those views go to the
 * fragment's single onViewClicked handler through debouncing listeners. Those five clickable views
 * are also kept here so that unbind can detach their listeners. unbind may run only once, because
 * it clears the target and throws if called again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabInStorageRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target is how a second unbind is detected.
   */
  private NewTabInStorageRecordFragment target;

  /**
   * This field and the next four each keep one clickable view, so unbind can remove its listener
   * after the fragment's fields are nulled.
   */
  private View view2131302044;

  private View view2131301202;

  private View view2131298113;

  private View view2131301956;

  private View view2131300443;

  public NewTabInStorageRecordFragment_ViewBinding(final NewTabInStorageRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from source
    // or the view has another type, so the layout must contain every id used here.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup and the cast are split so the same view can both fill the field and be kept for
    // listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131302044 = view;
    // All five listeners call the same onViewClicked, so the fragment must tell the views apart by
    // the View it receives; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131301202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view2131301956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    // tv_manual_in is looked up only to attach a listener; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_manual_in, "method 'onViewClicked'");
    view2131300443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any later unbind call throw instead
    // of clearing the fields again.
    NewTabInStorageRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields no longer point at the bound views.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.layoutAccess1 = null;

    // Removing each listener drops the anonymous listener's reference to target before the kept
    // view is cleared.
    view2131302044.setOnClickListener(null);
    view2131302044 = null;
    view2131301202.setOnClickListener(null);
    view2131301202 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131301956.setOnClickListener(null);
    view2131301956 = null;
    view2131300443.setOnClickListener(null);
    view2131300443 = null;
  }
}
