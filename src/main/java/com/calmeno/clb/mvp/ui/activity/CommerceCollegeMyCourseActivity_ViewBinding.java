/*
 * Binds CommerceCollegeMyCourseActivity's six view fields to views found by id, and unbind clears
 * them again. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root. Each lookup is required and typed, so a missing id or
 * a view of another class makes the constructor throw with the field named in the message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.DragFloatActionButton;

public class CommerceCollegeMyCourseActivity_ViewBinding implements Unbinder {
  private CommerceCollegeMyCourseActivity target;

  public CommerceCollegeMyCourseActivity_ViewBinding(CommerceCollegeMyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeMyCourseActivity_ViewBinding(CommerceCollegeMyCourseActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyCourseActivity target = this.target;
    // unbind may run only once, because target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, code that runs after unbind, such as the activity's delayed
    // refresh task, has to check them for null.
    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
