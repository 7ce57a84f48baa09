/*
 * Adds a pet model entry in two steps. uploadFile sends the image and checks the reply, then
 * uploading posts the note and image source with the pet id. Both steps go through the private
 * request helper to Requests.request with the root view and the error handler. The first step
 * reports success only when the reply carries at least one image path, and what src holds in the
 * second step is up to the caller.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of AddPetModelActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class AddPetModelPresenter extends BasePresenter<AddPetModelContract.Model, AddPetModelContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddPetModelPresenter(AddPetModelContract.Model model, AddPetModelContract.View rootView, RxErrorHandler handler,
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void uploadFile(HashMap params) {
        request(mModel.uploadFile(params), bean -> {
            // An upload counts as failed when imgsrc is null or empty, e.g. a reply whose imgsrc
            // has length 0 goes to uploadFail, not uploadSuccess.
            if (bean.imgsrc != null && bean.imgsrc.length > 0) {
                mRootView.uploadSuccess(bean);
            } else {
                mRootView.uploadFail("上传失败");
            }
        });
    }

    public void uploading(int id, String note, String src) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_pet_model");
        map.put("pet_id", String.valueOf(id));
        map.put("note", note);
        map.put("src", src);
        // The map is fixed to act add_pet_model and passed through AppUtils.getHashMapData before
        // it reaches the model; the id is sent as its decimal text, e.g. 42 becomes "42".
        request(mModel.uploading(AppUtils.getHashMapData(map)), mRootView::showUploadStatus);
    }
}
