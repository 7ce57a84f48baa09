/*
 * Binds NewOrderListDetailActivity's toolbar, action texts and four RecyclerViews to its fields,
 * and sends clicks on five of those views to the activity's single onViewClicked. This binding
 * also keeps each clickable view in its own field, so unbind can detach the listener after it has
 * cleared the activity's fields. unbind may run only once; a second call throws.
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

public class NewOrderListDetailActivity_ViewBinding implements Unbinder {
  private NewOrderListDetailActivity target;

  /**
   * These five fields mirror the clickable views and exist only so unbind can still reach them
   * after the target's fields are nulled.
   */
  private View navBackView;

  private View tvPrintView;

  private View tvPrintPiaoView;

  private View tvSmsView;

  private View tvReturnListView;

  /**
   * Resolves ids from the window's decor view, so it must run after the content view is set.
   */
  public NewOrderListDetailActivity_ViewBinding(NewOrderListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderListDetailActivity_ViewBinding(final NewOrderListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if nav_back is
    // missing, and castView throws in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // All five listeners hand off to the same onViewClicked(View), so the activity must branch on
    // the passed view's id. Debouncing discards a repeat click that arrives before the previous
    // click's re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound without listeners, and nothing in this class sets their adapters.
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_order, "field 'recyclerviewOrder'", RecyclerView.class);
    target.recyclerviewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerview_price, "field 'recyclerviewPrice'", RecyclerView.class);
    target.recyclerviewNote = Utils.findRequiredViewAsType(source, R.id.recyclerview_note, "field 'recyclerviewNote'", RecyclerView.class);
    target.recyclerviewPro = Utils.findRequiredViewAsType(source, R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_print_piao, "field 'tvPrintPiao' and method 'onViewClicked'");
    target.tvPrintPiao = Utils.castView(view, R.id.tv_print_piao, "field 'tvPrintPiao'", TextView.class);
    tvPrintPiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    tvSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_list, "field 'tvReturnList' and method 'onViewClicked'");
    target.tvReturnList = Utils.castView(view, R.id.tv_return_list, "field 'tvReturnList'", TextView.class);
    tvReturnListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderListDetailActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvPrint = null;
    target.recyclerviewOrder = null;
    target.recyclerviewPrice = null;
    target.recyclerviewNote = null;
    target.recyclerviewPro = null;
    target.tvPrintPiao = null;
    target.tvSms = null;
    target.tvReturnList = null;

    // Listener removal uses the saved views because the activity's fields were nulled above. Each
    // listener holds the activity, so a listener left attached would keep the activity reachable
    // from its view.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvPrintPiaoView.setOnClickListener(null);
    tvPrintPiaoView = null;
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
    tvReturnListView.setOnClickListener(null);
    tvReturnListView = null;
  }
}
