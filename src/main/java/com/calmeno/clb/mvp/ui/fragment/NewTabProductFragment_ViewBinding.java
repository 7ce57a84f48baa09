/*
 * Connects NewTabProductFragment to its layout for ButterKnife. The constructor finds each
 * required view by id, assigns it to the fragment's field, and attaches click handling to the QR
 * code icon and the tv_shuaixuan, add and more views. All four clicks go to the single
 * onViewClicked method, which must tell them apart by the view passed in. unbind reverses all of
 * this, nulling the fields and detaching the listeners, and it throws if the bindings were already
 * cleared.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabProductFragment_ViewBinding implements Unbinder {
  private NewTabProductFragment target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View view2131297034;

  private View view2131299507;

  private View view2131300825;

  private View view2131299659;

  public NewTabProductFragment_ViewBinding(final NewTabProductFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // Clickable views are found with findRequiredView and then castView, so the plain View takes
    // the listener and the typed view goes into the field. Both calls throw if the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131297034 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view2131299507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131299659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled first so that a repeat call hits the guard and throws instead
    // of running twice.
    NewTabProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.cstTop = null;

    // Listeners are removed through the kept references because the fragment fields were just
    // nulled. Removing them stops the views from holding the fragment after unbinding.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
    view2131299659.setOnClickListener(null);
    view2131299659 = null;
  }
}
