/*
 * Connects the activity to its layout. The constructor finds each view by id under a root view and
 * assigns the nine view fields. It also attaches a DebouncingOnClickListener to thirteen clickable
 * views, each forwarding to the activity's onViewClicked handlers. It keeps the clickable views so
 * that unbind can detach every listener and null the fields, after which the binding cannot be
 * reused.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;

public class NewPetFuBaoApplySecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the bound flag, so a second unbind can be detected.
   */
  private NewPetFuBaoApplySecondActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View renView;

  private View guohuiView;

  private View zhizhaoView;

  private View mentouView;

  private View farenMentouView;

  private View shangpinView;

  private View inroomView;

  private View nextView;

  private View rntvRenView;

  private View rntvGuohuiView;

  private View rntvZhizhaoView;

  private View rntvMentouView;

  private View rntvFarenMentouView;

  public NewPetFuBaoApplySecondActivity_ViewBinding(NewPetFuBaoApplySecondActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewPetFuBaoApplySecondActivity_ViewBinding(final NewPetFuBaoApplySecondActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    View view;
    // The view is looked up once and then cast separately, because it serves both as a field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.image_2_ren, "field 'image2Ren' and method 'onViewClicked'");
    target.image2Ren = Utils.castView(view, R.id.image_2_ren, "field 'image2Ren'", QMUIRadiusImageView2.class);
    renView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a double tap opens the photo popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_guohui, "field 'image2Guohui' and method 'onViewClicked'");
    target.image2Guohui = Utils.castView(view, R.id.image_2_guohui, "field 'image2Guohui'", QMUIRadiusImageView2.class);
    guohuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_zhizhao, "field 'image2Zhizhao' and method 'onViewClicked'");
    target.image2Zhizhao = Utils.castView(view, R.id.image_2_zhizhao, "field 'image2Zhizhao'", QMUIRadiusImageView2.class);
    zhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_mentou, "field 'image2Mentou' and method 'onViewClicked'");
    target.image2Mentou = Utils.castView(view, R.id.image_2_mentou, "field 'image2Mentou'", QMUIRadiusImageView2.class);
    mentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_faren_mentou, "field 'image2FarenMentou' and method 'onViewClicked'");
    target.image2FarenMentou = Utils.castView(view, R.id.image_2_faren_mentou, "field 'image2FarenMentou'", QMUIRadiusImageView2.class);
    farenMentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_shangpin, "field 'image2Shangpin' and method 'onViewClicked'");
    target.image2Shangpin = Utils.castView(view, R.id.image_2_shangpin, "field 'image2Shangpin'", QMUIRadiusImageView2.class);
    shangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is tied to both onViewClicked methods, so its listener calls the slot-setting
    // handler first and then the empty no-argument one.
    view = Utils.findRequiredView(source, R.id.image_2_inroom, "field 'image2Inroom', method 'onViewClicked', and method 'onViewClicked'");
    target.image2Inroom = Utils.castView(view, R.id.image_2_inroom, "field 'image2Inroom'", QMUIRadiusImageView2.class);
    inroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // tv_next and the rntv_ views only receive listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rntv_ren, "method 'onViewClicked'");
    rntvRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rntv_guohui, "method 'onViewClicked'");
    rntvGuohuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rntv_zhizhao, "method 'onViewClicked'");
    rntvZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rntv_mentou, "method 'onViewClicked'");
    rntvMentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rntv_faren_mentou, "method 'onViewClicked'");
    rntvFarenMentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplySecondActivity target = this.target;
    // A second call to unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even while the
    // rest of the method is still running.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.image2Ren = null;
    target.image2Guohui = null;
    target.image2Zhizhao = null;
    target.image2Mentou = null;
    target.image2FarenMentou = null;
    target.image2Shangpin = null;
    target.image2Inroom = null;

    // Removing each listener drops the anonymous listener that still holds a reference to the
    // activity.
    renView.setOnClickListener(null);
    renView = null;
    guohuiView.setOnClickListener(null);
    guohuiView = null;
    zhizhaoView.setOnClickListener(null);
    zhizhaoView = null;
    mentouView.setOnClickListener(null);
    mentouView = null;
    farenMentouView.setOnClickListener(null);
    farenMentouView = null;
    shangpinView.setOnClickListener(null);
    shangpinView = null;
    inroomView.setOnClickListener(null);
    inroomView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    rntvRenView.setOnClickListener(null);
    rntvRenView = null;
    rntvGuohuiView.setOnClickListener(null);
    rntvGuohuiView = null;
    rntvZhizhaoView.setOnClickListener(null);
    rntvZhizhaoView = null;
    rntvMentouView.setOnClickListener(null);
    rntvMentouView = null;
    rntvFarenMentouView.setOnClickListener(null);
    rntvFarenMentouView = null;
  }
}
