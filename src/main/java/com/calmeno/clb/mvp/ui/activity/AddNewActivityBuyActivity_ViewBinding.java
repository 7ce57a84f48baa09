/*
 * Connects an AddNewActivityBuyActivity to its layout. The constructor looks up each view by id
 * under a root view and stores it in the matching field on the activity. Six of those views also
 * get a click listener that forwards to the activity's onViewClicked. The six clickable views are
 * kept in fields of this object so that unbind can later detach their listeners. unbind reverses
 * the work by nulling every view field on the activity and every kept view, and it may run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class AddNewActivityBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private AddNewActivityBuyActivity target;

  /**
   * These are the views that received click listeners, held so unbind can remove those listeners.
   * Views looked up without a listener are not kept, because they have nothing to detach.
   */
  private View tvPersionView;
  private View tvUseTypeView;
  private View tvZhidingView;
  private View tvGiftView;
  private View tvBeginView;
  private View tvEndView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public AddNewActivityBuyActivity_ViewBinding(AddNewActivityBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains every listed id. target is final so the anonymous
   * listeners below can reach it.
   */
  public AddNewActivityBuyActivity_ViewBinding(final AddNewActivityBuyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the given description when the
    // id is absent. The AsType variant also fails if the view is not of the stated class, so a
    // layout change surfaces here instead of as a null field later.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // A clickable view takes two steps: find the raw view, then cast it for the typed field,
    // keeping the raw reference for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, R.id.tv_persion, "field 'tvPersion'", TextView.class);
    tvPersionView = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart, for example by the view's id. The debouncing base ignores further clicks
    // until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    tvUseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    tvZhidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZhiding = Utils.findRequiredViewAsType(source, R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    target.clearMenkan = Utils.findRequiredViewAsType(source, R.id.clear_menkan, "field 'clearMenkan'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining inputs and tvSubmit are bound as plain fields, so taps on tvSubmit reach no
    // handler registered by this class.
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearAddMoney = Utils.findRequiredViewAsType(source, R.id.clear_add_money, "field 'clearAddMoney'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a repeated unbind fail fast
    // with the exception below.
    AddNewActivityBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, and any later use of
    // them by the activity shows up as a NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvPersion = null;
    target.tvUseType = null;
    target.tvZhiding = null;
    target.rlZhiding = null;
    target.clearMenkan = null;
    target.tvGift = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearNote = null;
    target.clearAddMoney = null;
    target.tvSubmit = null;

    // Each listener is removed before its kept view is dropped. The anonymous listener captures
    // the activity and would otherwise keep it reachable through the view.
    tvPersionView.setOnClickListener(null);
    tvPersionView = null;
    tvUseTypeView.setOnClickListener(null);
    tvUseTypeView = null;
    tvZhidingView.setOnClickListener(null);
    tvZhidingView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
