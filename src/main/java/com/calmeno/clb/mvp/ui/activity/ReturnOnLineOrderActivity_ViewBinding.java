/*
 * Connects ReturnOnLineOrderActivity's annotated fields to the views in its layout, and clears
 * them again. The constructor looks up each id under a root view and assigns it to the matching
 * field. unbind nulls the same ten fields so the activity no longer holds those views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ReturnOnLineOrderActivity_ViewBinding implements Unbinder {
  private ReturnOnLineOrderActivity target;

  @UiThread
  public ReturnOnLineOrderActivity_ViewBinding(ReturnOnLineOrderActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOnLineOrderActivity_ViewBinding(ReturnOnLineOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", ClearEditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException instead of nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    ReturnOnLineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup = null;
    target.tvTongyi = null;
    target.tvNode = null;
    target.btnOk = null;
    target.recyclerview = null;
    target.llHandle = null;
  }
}
