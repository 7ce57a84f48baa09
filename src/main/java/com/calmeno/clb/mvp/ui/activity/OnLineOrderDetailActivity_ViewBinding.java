/*
 * Connects OnLineOrderDetailActivity's view fields to the views in a layout, and sends clicks on
 * the back button, the delivery field and the OK button to onViewClicked. The constructor finds
 * each required view by id and casts it into the activity field. For each of the three clickable
 * views it also keeps the View, so that unbind can remove its listener. unbind clears the activity
 * fields and the listeners, and it can run only once.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class OnLineOrderDetailActivity_ViewBinding implements Unbinder {
  private OnLineOrderDetailActivity target;

  private View navBackView;
  private View tvPeisongView;
  private View btnOkView;

  /**
   * Searches the window's decor view, so the layout must already be set;
   * OnLineOrderDetailActivity.onCreate binds after super.onCreate.
   */
  public OnLineOrderDetailActivity_ViewBinding(OnLineOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineOrderDetailActivity_ViewBinding(final OnLineOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent, so every id listed here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    tvPeisongView = view;
    // A debounced listener drops rapid repeated taps, so a double tap does not open the delivery
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The same debounced listener guards the OK button, which reduces duplicate "orderedit"
    // submissions from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCopy is bound as a field only; its click listener is attached in the activity's initData
    // and is not removed here.
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    OnLineOrderDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvPaytype = null;
    target.tvAmount = null;
    target.tvPeisong = null;
    target.tvNum = null;
    target.recyclerview = null;
    target.btnOk = null;
    target.tvCopy = null;

    // Removes the listeners, each of which captures target, so the views stop referencing the
    // activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvPeisongView.setOnClickListener(null);
    tvPeisongView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
