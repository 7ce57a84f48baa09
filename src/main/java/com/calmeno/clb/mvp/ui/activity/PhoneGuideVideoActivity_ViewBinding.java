/*
 * Looks up the four views of the guide video screen by id and stores them in the activity's
 * fields, then clears those fields on unbind. Binding against the window's decor view works only
 * after the layout has been set, because each lookup throws when its id is missing or holds a view
 * of another type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PhoneGuideVideoActivity_ViewBinding implements Unbinder {
  private PhoneGuideVideoActivity target;

  public PhoneGuideVideoActivity_ViewBinding(PhoneGuideVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneGuideVideoActivity_ViewBinding(PhoneGuideVideoActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.videoNet = Utils.findRequiredViewAsType(source, R.id.video_net, "field 'videoNet'", VideoView.class);
  }

  @Override
  public void unbind() {
    PhoneGuideVideoActivity target = this.target;
    // Calling unbind twice throws, since the first call has already emptied target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.videoNet = null;
  }
}
