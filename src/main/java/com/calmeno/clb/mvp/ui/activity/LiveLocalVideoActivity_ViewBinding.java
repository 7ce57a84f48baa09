/*
 * Binds the video view and the two title-bar views of LiveLocalVideoActivity by id, failing at
 * once if any is missing or has another class. unbind clears them again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.live.ui.view.CustomerVideoView;

public class LiveLocalVideoActivity_ViewBinding implements Unbinder {
  private LiveLocalVideoActivity target;

  public LiveLocalVideoActivity_ViewBinding(LiveLocalVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; the one-argument constructor passes the window's decor
   * view.
   */
  public LiveLocalVideoActivity_ViewBinding(LiveLocalVideoActivity target, View source) {
    this.target = target;

    target.videoNet = Utils.findRequiredViewAsType(source, R.id.video_net, "field 'videoNet'", CustomerVideoView.class);
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveLocalVideoActivity target = this.target;
    // A second unbind throws here because the target was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoNet = null;
    target.nav_back = null;
    target.nav_title = null;
  }
}
