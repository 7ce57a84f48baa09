/*
 * Connects an AddNewActivityPackageActivity to its layout. The constructor looks up thirteen views
 * by id and stores them in the activity's fields. For five text views it also installs debounced
 * click listeners, and all of them forward to the same onViewClicked method. unbind reverses this
 * once, clearing the activity fields and detaching the listeners; a second call fails.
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

public class AddNewActivityPackageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AddNewActivityPackageActivity target;

  /**
   * Kept so unbind can remove the click listener from the tv_persion view; the four fields below
   * do the same for tv_use_type, tv_gift, tv_begin and tv_end.
   */
  private View view7f09152e;

  private View view7f09172f;

  private View view7f091381;

  private View view7f091248;

  private View view7f091350;

  public AddNewActivityPackageActivity_ViewBinding(AddNewActivityPackageActivity target) {
    // Lookups start at the window's decor view, and required lookups throw when an id is missing,
    // so the activity's layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewActivityPackageActivity_ViewBinding(final AddNewActivityPackageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, R.id.tv_persion, "field 'tvPersion'", TextView.class);
    view7f09152e = view;
    // The debouncing listener ignores further clicks until the current one's reset runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view, so one handler serves all five clickable views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    view7f09172f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    view7f091381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view7f091248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f091350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound without listeners.
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.clearNumber = Utils.findRequiredViewAsType(source, R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    AddNewActivityPackageActivity target = this.target;
    // A second call fails here because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvPersion = null;
    target.tvUseType = null;
    target.tvGift = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearNote = null;
    target.tvSubmit = null;
    target.clearNumber = null;
    target.rlNumber = null;
    target.clearPrice = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f09152e.setOnClickListener(null);
    view7f09152e = null;
    view7f09172f.setOnClickListener(null);
    view7f09172f = null;
    view7f091381.setOnClickListener(null);
    view7f091381 = null;
    view7f091248.setOnClickListener(null);
    view7f091248 = null;
    view7f091350.setOnClickListener(null);
    view7f091350 = null;
  }
}
