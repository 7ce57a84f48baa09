/*
 * Drives the update flow of the main screen. GetVersion fetches the newest version on an IO thread
 * and hands it to the view on the main thread. getPermission then gates the download on storage
 * access: it passes the same Version to onRequestPermissionSuccess or shows a message. The four
 * helper fields are set by the constructor and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.model.entity.Version;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Version check and the storage permission for the update download. The main screens build it by
 * hand, handing in what the application component holds.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a destroyed presenter holds no application-wide
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取版本信息; the newest version goes to renderVersion, which decides on the update.
     */
    public void GetVersion(String act, String versionName, int versionCode, String sysType, String channel, String device) {
        // The call runs on Schedulers.io and delivers on the main thread for the view. The
        // lifecycle binding disposes it when the view's lifecycle ends, so a late answer is
        // dropped rather than rendered. Failures go to mErrorHandler instead of renderVersion.
        mModel.GetVersion(act, versionName, versionCode, sysType, channel, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Version>(mErrorHandler) {
                    @Override
                    public void onNext(Version version) {
                        mRootView.renderVersion(version);
                    }
                });
    }

    /**
     * The apk is saved to storage, so the download starts only once storage may be written.
     */
    public void getPermission(Version version) {
        mRootView.getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mRootView.onRequestPermissionSuccess(version);
                    } else {
                        mRootView.showMessage("请允许存储权限后再下载更新");
                    }
                });
    }
}
