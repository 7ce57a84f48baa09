/*
 * Binds NewMenbersSelete2ListActivity's annotated fields to views found under a root view, by
 * default the window's decor view. Each id is looked up as a required view and cast to its field's
 * type. For the five clickable views, the view is kept in a field and given a debouncing listener
 * that forwards to onViewClicked. unbind undoes this: it nulls every field, removes those five
 * listeners, and clears the target so a second call fails.
 */
package com.calmeno.clb.mvp.ui.activity;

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

public class NewMenbersSelete2ListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NewMenbersSelete2ListActivity target;

  /**
   * Holds the bound nav_back view so unbind can remove its click listener; the fields below do the
   * same for the other clickable views.
   */
  private View view2131298877;

  private View view2131300825;

  private View view2131298890;

  private View view2131301228;

  private View view2131298115;

  public NewMenbersSelete2ListActivity_ViewBinding(NewMenbersSelete2ListActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenbersSelete2ListActivity_ViewBinding(final NewMenbersSelete2ListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the root, and the quoted text names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298877 = view;
    // ButterKnife's debouncing listener ignores clicks on debounced views until the main thread
    // re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view2131301228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field, recycler view, refresh layout and bottom-bar views get fields only and no
    // click listener.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131300825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
    target.tvMemberRest = Utils.findRequiredViewAsType(source, R.id.tv_member_rest, "field 'tvMemberRest'", TextView.class);
    target.rlMemberSelete = Utils.findRequiredViewAsType(source, R.id.rl_member_selete, "field 'rlMemberSelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMenbersSelete2ListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.tvMemberSave = null;
    target.tvMemberRest = null;
    target.rlMemberSelete = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131300825.setOnClickListener(null);
    view2131300825 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131301228.setOnClickListener(null);
    view2131301228 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}
