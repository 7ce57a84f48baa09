/*
 * Shows the account's stored picture and lets the user replace it with one from the album. The
 * chosen photo arrives in onActivityResult, is uploaded through ReviewModel, and the returned URL
 * is saved in UserManage and loaded into the same ImageView. The single upload subscription is
 * kept so onDestroy can cancel it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.UiUtils;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改头像 (个人中心): the account's picture; a photo picked from the album (cropped) is uploaded and becomes the
 * picture that the main screens show.
 */
public class HeadManageActivity extends BaseActivity<IPresenter> {
    private ImageView ivHead;
    /**
     * Holds the latest upload subscription; a second pick overwrites it without disposing the
     * first.
     */
    private Disposable uploading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_head_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("修改头像");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ivHead = findViewById(R.id.iv_head);
        // Falls back to the mipmap logo when the stored URL is missing or fails to load.
        ImageUrl.setImageURLFromRes(this, ivHead, UserManage.getInstance().getManageImg(), R.mipmap.dianyuan_logo, 0);
        findViewById(R.id.tv_album).setOnClickListener(v -> PictureSelectorUtils.pictureFromMyPhoto(this, 1, true, true, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results meant for other requests and any cancelled pick.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return;
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Guards a result that carries no media, which would otherwise fail on get(0).
        if (picked == null || picked.isEmpty()) return;
        // Only the first item is used; a cropped photo is uploaded from its crop path, otherwise
        // from the original path.
        LocalMedia media = picked.get(0);
        // The upload runs on the io scheduler and its result is handled on the main thread, where
        // the views can be touched.
        uploading = new ReviewModel(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager())
                .uploadImage(new File(media.isCut() ? media.getCutPath() : media.getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // The URL is saved before it is shown, so screens that later read UserManage
                    // get the new picture.
                    UserManage.getInstance().saveManageImg(url);
                    ImageUrl.setImageURLFromRes(this, ivHead, url, R.mipmap.dianyuan_logo, 0);
                    UiUtils.alertShowSuccess(this, "头像已更新", null);
                }, e -> UiUtils.alertShowError(this, "上传失败，请重试"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the success or error callback from reaching this activity after it is
        // destroyed.
        if (uploading != null) uploading.dispose();
    }
}
