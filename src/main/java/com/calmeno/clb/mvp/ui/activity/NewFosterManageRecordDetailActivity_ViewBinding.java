/*
 * Binds the record-detail activity's eight view fields to the views with matching ids, and unbind
 * clears them. Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong
 * class fails right away with the field name in the message, not later as a null field. No click
 * listeners are attached here; the activity sets its own in initData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewFosterManageRecordDetailActivity_ViewBinding implements Unbinder {
  private NewFosterManageRecordDetailActivity target;

  public NewFosterManageRecordDetailActivity_ViewBinding(NewFosterManageRecordDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups only succeed once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterManageRecordDetailActivity_ViewBinding(NewFosterManageRecordDetailActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    // clearNote is cast to the custom NewClearEditText, so the layout must declare that exact
    // widget class under clear_note.
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFosterManageRecordDetailActivity target = this.target;
    // The first unbind nulls target, so calling it a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvManager = null;
    target.clearNote = null;
    target.recyclerview = null;
  }
}
