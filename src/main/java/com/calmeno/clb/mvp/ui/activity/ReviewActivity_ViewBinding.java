/*
 * Binds ReviewActivity's fields to layout views and routes nine clickable views to its single
 * click(View) method. The constructor looks up the fields and attaches a debouncing listener to
 * each clickable view, keeping that view in a private field. unbind nulls the activity's fields,
 * then removes each listener and drops the stored view. Since every click lands in click, that
 * method must tell the source apart by view id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RoundedRectangleImageView;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Each clickable view is stored here only so unbind can detach its listener later. Views that
   * are fields of the activity are cleared there as well.
   */
  private View viewReviewGo;

  private View viewReviewCityLayout;

  private View viewReviewProvinceLayout;

  private View viewNavBack;

  private View viewReviewUploadFront;

  private View viewReviewUploadBack;

  private View viewReviewUploadShiNei;

  private View viewReviewUploadMenTou;

  private View viewReviewUploadZhiZhao;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.review_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.review_city, "field 'tvCity'", TextView.class);
    target.cetUserName = Utils.findRequiredViewAsType(source, R.id.review_user_name, "field 'cetUserName'", ClearEditText.class);
    target.cetIdentity = Utils.findRequiredViewAsType(source, R.id.review_identity, "field 'cetIdentity'", ClearEditText.class);
    target.cetShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'cetShopName'", ClearEditText.class);
    target.cetShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'cetShopAddress'", ClearEditText.class);
    // review_go is both a field and a click target, so it is found once, cast to TextView for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.review_go, "field 'tvGo' and method 'click'");
    target.tvGo = Utils.castView(view, R.id.review_go, "field 'tvGo'", TextView.class);
    viewReviewGo = view;
    // The Butterknife debouncing listener ignores further clicks, from any of these listeners,
    // until the main thread has handled the current one, which stops double taps from running
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.reviewUploadFrontImg = Utils.findRequiredViewAsType(source, R.id.review_upload_front_img, "field 'reviewUploadFrontImg'", RoundedRectangleImageView.class);
    target.reviewUploadBackImg = Utils.findRequiredViewAsType(source, R.id.review_upload_back_img, "field 'reviewUploadBackImg'", RoundedRectangleImageView.class);
    target.rlDP = Utils.findRequiredViewAsType(source, R.id.rl_d_p, "field 'rlDP'", RelativeLayout.class);
    target.rlAddres = Utils.findRequiredViewAsType(source, R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    target.imgZhiZhao = Utils.findRequiredViewAsType(source, R.id.review_upload_zhi_zhao_img, "field 'imgZhiZhao'", RoundedRectangleImageView.class);
    target.imgMenTou = Utils.findRequiredViewAsType(source, R.id.review_upload_men_tou_img, "field 'imgMenTou'", RoundedRectangleImageView.class);
    target.imgShiNei = Utils.findRequiredViewAsType(source, R.id.review_upload_shi_nei_img, "field 'imgShiNei'", RoundedRectangleImageView.class);
    // The click-only views below are never stored on the activity. Only this class keeps them, and
    // only so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.review_city_layout, "method 'click'");
    viewReviewCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_province_layout, "method 'click'");
    viewReviewProvinceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_upload_front, "method 'click'");
    viewReviewUploadFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_upload_back, "method 'click'");
    viewReviewUploadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_upload_shi_nei, "method 'click'");
    viewReviewUploadShiNei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_upload_men_tou, "method 'click'");
    viewReviewUploadMenTou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_upload_zhi_zhao, "method 'click'");
    viewReviewUploadZhiZhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.cetUserName = null;
    target.cetIdentity = null;
    target.cetShopName = null;
    target.cetShopAddress = null;
    target.tvGo = null;
    target.reviewUploadFrontImg = null;
    target.reviewUploadBackImg = null;
    target.rlDP = null;
    target.rlAddres = null;
    target.imgZhiZhao = null;
    target.imgMenTou = null;
    target.imgShiNei = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop pointing back to it.
    viewReviewGo.setOnClickListener(null);
    viewReviewGo = null;
    viewReviewCityLayout.setOnClickListener(null);
    viewReviewCityLayout = null;
    viewReviewProvinceLayout.setOnClickListener(null);
    viewReviewProvinceLayout = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewReviewUploadFront.setOnClickListener(null);
    viewReviewUploadFront = null;
    viewReviewUploadBack.setOnClickListener(null);
    viewReviewUploadBack = null;
    viewReviewUploadShiNei.setOnClickListener(null);
    viewReviewUploadShiNei = null;
    viewReviewUploadMenTou.setOnClickListener(null);
    viewReviewUploadMenTou = null;
    viewReviewUploadZhiZhao.setOnClickListener(null);
    viewReviewUploadZhiZhao = null;
  }
}
