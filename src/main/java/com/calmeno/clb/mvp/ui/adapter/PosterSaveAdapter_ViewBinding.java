/*
 * Fills the three annotated view fields of a PosterSaveAdapter from a root view and clears them in
 * unbind. A second unbind is refused with an exception.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class PosterSaveAdapter_ViewBinding implements Unbinder {
  private PosterSaveAdapter target;

  /**
   * Each view must exist under its id with the stated type. Otherwise the lookup throws, naming
   * the field.
   */
  public PosterSaveAdapter_ViewBinding(PosterSaveAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  /**
   * The stored target is nulled first, so any later call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PosterSaveAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.checkbox = null;
  }
}
