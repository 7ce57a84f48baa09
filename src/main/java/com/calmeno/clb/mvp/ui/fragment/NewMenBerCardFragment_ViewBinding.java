/*
 * Connects NewMenBerCardFragment to its inflated layout. The constructor finds the recycler view
 * and the add-card view in source, assigns both fields and sends debounced clicks on the add-card
 * view to onViewClicked. unbind undoes this and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewMenBerCardFragment_ViewBinding implements Unbinder {
  private NewMenBerCardFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view2131300827;

  public NewMenBerCardFragment_ViewBinding(final NewMenBerCardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.tv_addCart_ca, "field 'tvAddCartCa' and method 'onViewClicked'");
    target.tvAddCartCa = Utils.castView(view, R.id.tv_addCart_ca, "field 'tvAddCartCa'", TextView.class);
    view2131300827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMenBerCardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAddCartCa = null;

    view2131300827.setOnClickListener(null);
    view2131300827 = null;
  }
}
