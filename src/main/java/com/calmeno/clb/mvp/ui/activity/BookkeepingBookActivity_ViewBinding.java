/*
 * Butter Knife binder for BookkeepingBookActivity. The constructor looks up each required view
 * under the source view and casts it into the target's field. Four of those views get a debouncing
 * click listener that forwards to the target's OnClick. The clickable views are also kept in
 * fields here, so unbind can detach their listeners after clearing the target's fields. unbind may
 * run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class BookkeepingBookActivity_ViewBinding implements Unbinder {
  private BookkeepingBookActivity target;

  private View view7f090a40;

  private View view7f090a3d;

  private View view7f09152c;

  private View view7f0901b8;

  @UiThread
  public BookkeepingBookActivity_ViewBinding(BookkeepingBookActivity target) {
    // The one-argument form uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookkeepingBookActivity_ViewBinding(final BookkeepingBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'navRightText' and method 'OnClick'");
    target.navRightText = Utils.castView(view, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view7f090a40 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the clicked view to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'OnClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_condition, "field 'tvAddCondition' and method 'OnClick'");
    target.tvAddCondition = Utils.castView(view, R.id.tv_add_condition, "field 'tvAddCondition'", TextView.class);
    view7f09152c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_bills, "field 'btnAddBills' and method 'OnClick'");
    target.btnAddBills = Utils.castView(view, R.id.btn_add_bills, "field 'btnAddBills'", Button.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.keywordSearchEt = Utils.findRequiredViewAsType(source, R.id.keywordSearchEt, "field 'keywordSearchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookkeepingBookActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRightText = null;
    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.tvAddCondition = null;
    target.btnAddBills = null;
    target.refreshLayout = null;
    target.keywordSearchEt = null;

    // Listeners are removed from the kept views, so the views no longer reach the activity through
    // the listener objects.
    view7f090a40.setOnClickListener(null);
    view7f090a40 = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f09152c.setOnClickListener(null);
    view7f09152c = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
