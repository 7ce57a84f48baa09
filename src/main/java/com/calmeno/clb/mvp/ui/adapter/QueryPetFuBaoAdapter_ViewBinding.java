/*
 * Fills the five TextView fields of a QueryPetFuBaoAdapter from a source view and clears them
 * again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws when a
 * view is missing or has another type. unbind nulls the stored target and then each of the five
 * fields.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class QueryPetFuBaoAdapter_ViewBinding implements Unbinder {
  private QueryPetFuBaoAdapter target;

  public QueryPetFuBaoAdapter_ViewBinding(QueryPetFuBaoAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryPetFuBaoAdapter target = this.target;
    // The target is cleared before the fields, so unbind works only once. A second call finds
    // target null and throws IllegalStateException instead of touching the adapter again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvName1 = null;
    target.tvTime1 = null;
    target.tvName2 = null;
    target.tvTime2 = null;
  }
}
