/*
 * Finds the three annotated views of DeclineCarRecordDetailedActivity by id, stores them in its
 * fields, and clears them again in unbind. Each lookup requires the view to exist with the
 * declared type and throws with a message naming the field otherwise. unbind may run only once for
 * each binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class DeclineCarRecordDetailedActivity_ViewBinding implements Unbinder {
  private DeclineCarRecordDetailedActivity target;

  @UiThread
  public DeclineCarRecordDetailedActivity_ViewBinding(DeclineCarRecordDetailedActivity target) {
    // Uses the window's decor view as the root of the search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclineCarRecordDetailedActivity_ViewBinding(DeclineCarRecordDetailedActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclineCarRecordDetailedActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.searchEtInput = null;
  }
}
