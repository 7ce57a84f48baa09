/*
 * Serves the add-insurance screen with three calls: fetch the configuration, submit the form, and
 * upload images. Each call asks the model for an Observable, and request hands it with the view
 * and the error handler to Requests.request. The consumer casts each item to that call's entity
 * before the matching view method receives it. uploadFile first turns a key-to-file map into
 * multipart bodies. The error handler is valid from the constructor until onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.InsureAddContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;

/**
 * Presenter of InsureAddActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class InsureAddPresenter extends BasePresenter<InsureAddContract.Model, InsureAddContract.View> {
    /**
     * Passed to every request to deal with failures; it is null after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public InsureAddPresenter(InsureAddContract.Model model, InsureAddContract.View rootView, RxErrorHandler handler,
                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The parent's teardown runs first, and then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The raw Observable is cast unchecked, so a wrong item type appears only when the consumer
     * casts the item.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    /**
     * The model must emit InsuranceConfigEntity, because each item is cast to it before
     * getInsuranceConfigResult.
     */
    public void getInsuranceConfig(HashMap map) {
        request(mModel.getInsuranceConfig(map), t -> mRootView.getInsuranceConfigResult((com.calmeno.clb.mvp.model.entity.InsuranceConfigEntity) t));
    }

    /**
     * The map passes to the model unchanged, and each item must be an InsuranceResultEntity for
     * the cast before submitInsuranceResult.
     */
    public void submitInsurance(HashMap map) {
        request(mModel.submitInsurance(map), t -> mRootView.submitInsuranceResult((com.calmeno.clb.mvp.model.entity.InsuranceResultEntity) t));
    }

    /**
     * Sends each picked file as an image part named after its key.
     */
    public void uploadFile(Map<String, java.io.File> files) {
        // A new map is built on each call, with one part per entry of files; an empty map still
        // sends a request with no parts, and files must not be null.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, java.io.File> e : files.entrySet()) {
            parts.put(e.getKey() + "\"; filename=\"" + e.getValue().getName(),
                    RequestBody.create(okhttp3.MediaType.parse("image/*"), e.getValue()));
        }
        // The upload result is cast to NewUploadFileEntity before showUploadFiles, so the model
        // must emit that type.
        request(mModel.uploadFiles(parts), t -> mRootView.showUploadFiles((com.calmeno.clb.mvp.model.entity.NewUploadFileEntity) t));
    }
}
