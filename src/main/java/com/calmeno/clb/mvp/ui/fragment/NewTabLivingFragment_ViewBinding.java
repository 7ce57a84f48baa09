/*
 * Connects the view fields of a NewTabLivingFragment to views in its inflated layout, and sends
 * clicks on four of those views to the fragment's onViewClicked. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind can run only once, because it clears target first and a second call then throws.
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

public class NewTabLivingFragment_ViewBinding implements Unbinder {
  private NewTabLivingFragment target;

  /**
   * Holds the view also stored in ivQrCode, so unbind can remove its click listener after the
   * fragment field is nulled.
   */
  private View view7f0906a3;

  private View view7f0910ce;

  private View view7f0912e9;

  private View view7f0912f4;

  public NewTabLivingFragment_ViewBinding(final NewTabLivingFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from source, so a
    // layout without this view fails here in the constructor.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f0906a3 = view;
    // All four clickable views share the fragment's single onViewClicked, which must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view7f0910ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0912e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0912f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so only the fragment field is set and unbind needs no
    // extra reference to them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabLivingFragment target = this.target;
    // target is nulled before anything else, so a repeated unbind fails at this check instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.layoutAccess = null;
    target.layoutAccessNew = null;

    // Removing the listeners stops the views, which may still exist, from calling back into a
    // fragment whose fields are now null.
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0910ce.setOnClickListener(null);
    view7f0910ce = null;
    view7f0912e9.setOnClickListener(null);
    view7f0912e9 = null;
    view7f0912f4.setOnClickListener(null);
    view7f0912f4 = null;
  }
}
