/*
 * ButterKnife Unbinder for ElemeBindActivity. The constructor looks up each bound view under the
 * given root and assigns the three fields. It attaches a debouncing click listener that forwards
 * to onViewClick to each of the four clickable views. It also keeps its own references to those
 * views, so unbind can detach the listeners and null both these references and the activity's
 * fields. unbind works once; a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ElemeBindActivity_ViewBinding implements Unbinder {
  private ElemeBindActivity target;

  private View tvContentView;

  private View tvCopyView;

  private View tvRelevanceView;

  private View tvBangdingView;

  public ElemeBindActivity_ViewBinding(ElemeBindActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeBindActivity_ViewBinding(final ElemeBindActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // tv_content is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClick'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    tvContentView = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relevance, "method 'onViewClick'");
    tvRelevanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangding, "method 'onViewClick'");
    tvBangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeBindActivity target = this.target;
    // target is set to null first, so a repeated unbind is detected by the check above and not run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tv_content = null;

    tvContentView.setOnClickListener(null);
    tvContentView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvRelevanceView.setOnClickListener(null);
    tvRelevanceView = null;
    tvBangdingView.setOnClickListener(null);
    tvBangdingView = null;
  }
}
