/*
 * Binds an AddNewActivityGiftActivity to its layout. The constructor looks up fifteen views by id
 * under a root view and stores each one in the matching activity field. Six of them also get a
 * click listener that forwards to onViewClicked. Those six are kept in this object's fields so
 * unbind can remove their listeners. unbind nulls the activity's fields and the kept views, and a
 * second call throws.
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

public class AddNewActivityGiftActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and its null value is the only record
   * that the bindings were cleared.
   */
  private AddNewActivityGiftActivity target;

  /**
   * Only views with listeners are kept here. Each field is assigned once in the constructor and
   * cleared once in unbind.
   */
  private View tvPersionView;
  private View tvUseTypeView;
  private View tvZhidingView;
  private View tvGiftView;
  private View tvBeginView;
  private View tvEndView;

  /**
   * Uses the decor view as the search root, so the content view must be set before this runs.
   */
  public AddNewActivityGiftActivity_ViewBinding(AddNewActivityGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root that contains all fifteen ids, such as an inflated view rather than the
   * window.
   */
  public AddNewActivityGiftActivity_ViewBinding(final AddNewActivityGiftActivity target,
      View source) {
    this.target = target;

    View view;
    // navBack is bound without a listener, so taps on it reach no handler registered by this
    // class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, R.id.tv_persion, "field 'tvPersion'", TextView.class);
    tvPersionView = view;
    // The listener captures the final target and sends the clicked view itself, so onViewClicked
    // decides what to do from the view. The debouncing base drops repeated clicks until it
    // re-enables.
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
    // tvSubmit, rlGiftNum and tvGiftNum are bound as plain fields with no listener from this
    // class. A missing id, or a view of another class, throws an IllegalStateException here.
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlGiftNum = Utils.findRequiredViewAsType(source, R.id.rl_gift_num, "field 'rlGiftNum'", RelativeLayout.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the other steps is what makes a second call throw, instead of nulling
    // fields that are already null.
    AddNewActivityGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvSubmit = null;
    target.rlGiftNum = null;
    target.tvGiftNum = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the activity and would keep it reachable through a view that outlives the screen.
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
