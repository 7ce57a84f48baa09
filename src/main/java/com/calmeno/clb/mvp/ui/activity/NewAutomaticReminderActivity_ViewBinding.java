/*
 * Wires the reminder-editing activity's view fields to the views in its layout, and clears them
 * again. The constructor looks up each required view by ID in a source view and stores it, cast to
 * the expected type, in the matching field of the activity. The quoted field name passed with each
 * lookup is what a failure message names if a view is missing or of another type. unbind later
 * sets every one of those fields back to null. The binding holds the activity until unbind, and
 * unbind may be called just once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;

public class NewAutomaticReminderActivity_ViewBinding implements Unbinder {
  private NewAutomaticReminderActivity target;

  @UiThread
  public NewAutomaticReminderActivity_ViewBinding(NewAutomaticReminderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the layout must already be set on the activity, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAutomaticReminderActivity_ViewBinding(NewAutomaticReminderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID, or a view that is not the given class, stops binding
    // with an exception rather than leaving a null field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clerkNameTis = Utils.findRequiredViewAsType(source, R.id.clerk_name_tis, "field 'clerkNameTis'", RecordTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvQuchongType = Utils.findRequiredViewAsType(source, R.id.tv_quchong_type, "field 'tvQuchongType'", TextView.class);
    target.cedPhone = Utils.findRequiredViewAsType(source, R.id.ced_phone, "field 'cedPhone'", ClearEditText.class);
    target.clerkAttribute = Utils.findRequiredViewAsType(source, R.id.clerk_attribute, "field 'clerkAttribute'", RecordTextView.class);
    target.cedName = Utils.findRequiredViewAsType(source, R.id.ced_name, "field 'cedName'", ClearEditText.class);
    target.cedPatname = Utils.findRequiredViewAsType(source, R.id.ced_patname, "field 'cedPatname'", ClearEditText.class);
    target.memberUserSaveLayout = Utils.findRequiredViewAsType(source, R.id.member_user_save_layout, "field 'memberUserSaveLayout'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rlQuchongType = Utils.findRequiredViewAsType(source, R.id.rl_quchong_type, "field 'rlQuchongType'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAutomaticReminderActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer keeps the activity reachable.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;
    target.clerkNameTis = null;
    target.tvType = null;
    target.tvQuchongType = null;
    target.cedPhone = null;
    target.clerkAttribute = null;
    target.cedName = null;
    target.cedPatname = null;
    target.memberUserSaveLayout = null;
    target.btnSubmit = null;
    target.rlQuchongType = null;
  }
}
