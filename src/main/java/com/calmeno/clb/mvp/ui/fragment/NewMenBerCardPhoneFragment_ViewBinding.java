/*
 * Connects NewMenBerCardPhoneFragment to its inflated layout by finding the required recycler view
 * in source and assigning it. unbind clears that field and throws if it is called a second time.
 * The add-card view is not bound here, because initData looks it up itself.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewMenBerCardPhoneFragment_ViewBinding implements Unbinder {
  private NewMenBerCardPhoneFragment target;

  public NewMenBerCardPhoneFragment_ViewBinding(NewMenBerCardPhoneFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewMenBerCardPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
