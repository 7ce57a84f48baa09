/*
 * Shows the refund details of one order whose data arrives as a JSON string in the intent extra
 * "ElemeOrderManageBean". Only the first refund entry in the order is displayed: its reason, time,
 * first image and rejection reason. setupActivityComponent injects the presenter through a Dagger
 * component, initView returns the layout, and initData fills the views. showLoading and
 * hideLoading manage a reusable GIF loading dialog, and a 20-second handler timeout closes it if
 * nothing else does.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeRefundDetailComponent;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.mvp.presenter.ElemeRefundDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import pl.droidsonroids.gif.GifDrawable;

public class ElemeRefundDetailActivity extends BaseActivity<ElemeRefundDetailPresenter> implements
    ElemeRefundDetailContract.View {

  @BindView(R.id.nav_title)
  TextView navTitle;
  @BindView(R.id.tv_refund_time)
  TextView tvRefundTime;
  @BindView(R.id.tv_refund_reason)
  TextView tvRefundReson;
  @BindView(R.id.iv_refund_pic)
  ImageView ivRefundPic;
  @BindView(R.id.tv_refund_reject_reason)
  TextView tvRefundRejectReason;

  /**
   * Created lazily on the first showLoading call and reused after that.
   */
  private Dialog loadingDialog;

  ElemeOrderManageBean mElemeOrderManageBean;
  ElemeReufndListBean mElemeReufndListBean;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerElemeRefundDetailComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
    return R.layout.activity_eleme_refund_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    navTitle.setText("退款详情");

    // If the extra is missing or empty, both beans stay null and no view data is filled in.
    String data = getIntent().getStringExtra("ElemeOrderManageBean");
    if(!StringUtils.isEmpty(data)){
      mElemeOrderManageBean = JSONObject.parseObject(data, new TypeReference<ElemeOrderManageBean>(){});
      // Only the first refund entry is used, and an empty or null list leaves mElemeReufndListBean
      // null.
      if(mElemeOrderManageBean.getReufnd_list()!=null && mElemeOrderManageBean.getReufnd_list().size()>0){
        mElemeReufndListBean = mElemeOrderManageBean.getReufnd_list().get(0);
      }
    }
    if (mElemeReufndListBean != null) {
      initViewData(mElemeReufndListBean);
    }
  }

  public void initViewData(ElemeReufndListBean reufndListBean){
    KLog.d("ElemeReufndListBean", JSON.toJSONString(reufndListBean));
    // Uses cancel_reason when it is non-empty and falls back to reason otherwise.
    String reason = StringUtils.isEmpty(reufndListBean.getCancel_reason())
        ? reufndListBean.getReason()
        : reufndListBean.getCancel_reason();
    tvRefundReson.setText(reason+"");

    // inputtime must be a decimal number string, because Long.parseLong throws on anything else
    // before TimeUtils formats it.
    tvRefundTime.setText(TimeUtils.timeStamp2Date(Long.parseLong(reufndListBean.getInputtime())));

    String url = "";
    // pictures takes priority over photos; if both are empty, url stays the empty string.
    if(reufndListBean.getPictures()!=null && reufndListBean.getPictures().size()>0){
      url = reufndListBean.getPictures().get(0);
    }else if(reufndListBean.getPhotos()!=null && reufndListBean.getPhotos().size()>0){
      url = reufndListBean.getPhotos().get(0);
    }
    ImageUrl.setImageURL(this, ivRefundPic, url,0);

    tvRefundRejectReason.setText(reufndListBean.getRefuse_reason()+"");
  }

  @OnClick({R.id.nav_back})
  public void onViewClick(View view) {
    // Only nav_back is wired to this handler.
    switch (view.getId()) {
      case R.id.nav_back:
        killMyself();
        break;
    }
  }

  /**
   * Called by the timeout runnable; it dismisses the dialog only if it is still showing.
   */
  protected void closeDialog() {
    try {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
        mHandler.removeCallbacks(this.runnableLoading);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showLoading() {
    try {
      if (loadingDialog == null) {
        GifDrawable gifDrawable;
        gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
        // The dialog can be cancelled with back or an outside touch; the pending timeout then runs
        // later and finds nothing showing.
        loadingDialog = new android.app.Dialog(this, R.style.CustomDialog);
        ImageView loadingImageView = new ImageView(this);
        // The loading image is a 60 dp square converted to pixels for this screen.
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
        loadingImageView.setImageDrawable(gifDrawable);
        loadingDialog.setContentView(loadingImageView, layoutParams);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
      }
      if(!loadingDialog.isShowing()){
        loadingDialog.show();
      }
      // Each call posts another 20000 ms (20 s) timeout, and removeCallbacks later removes every
      // pending post of this runnable at once.
      mHandler.postDelayed(this.runnableLoading, 20000);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void hideLoading() {
    try {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
        mHandler.removeCallbacks(this.runnableLoading);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showMessage(String message) {
    // Throws on a null message before showing the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Removes any pending timeout so that it cannot touch the dialog after the activity is
    // destroyed.
    mHandler.removeCallbacks(this.runnableLoading);
    super.onDestroy();
  }

  /**
   * Created during construction, so it posts to the looper of the thread that builds the activity.
   */
  private Handler mHandler = new Handler();
  // Closes the loading dialog if it is still showing after the timeout
  private Runnable runnableLoading = new Runnable() {
    @Override
    public void run() {
      closeDialog();
    }
  };
}
