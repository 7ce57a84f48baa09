/*
 * ButterKnife binding for StoreBuyMJAdapter2: the constructor finds R.id.tv in the source view and
 * stores it in the target's tv field, and unbind clears that field and drops the target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewStoreBuyMJAdapter$StoreBuyMJAdapter2_ViewBinding implements Unbinder {
  private NewStoreBuyMJAdapter.StoreBuyMJAdapter2 target;

  public NewStoreBuyMJAdapter$StoreBuyMJAdapter2_ViewBinding(NewStoreBuyMJAdapter.StoreBuyMJAdapter2 target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStoreBuyMJAdapter.StoreBuyMJAdapter2 target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
