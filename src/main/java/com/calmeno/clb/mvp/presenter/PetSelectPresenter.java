/*
 * Loads the member's pets and changes the pet on an order line, passing the caller's params map to
 * the model and the reply to the view. Both go through request, which hands the model observable,
 * the view, the error handler and the show callback to the shared Requests.request helper.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.PetSelectContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pet picker of an order line: the member's pets (member_pet_list) and the change (order_pet_edit).
 */
@ActivityScope
public class PetSelectPresenter extends BasePresenter<PetSelectContract.Model, PetSelectContract.View> {
    /**
     * These are injected and cleared in onDestroy, and only mErrorHandler is read when a request
     * is built.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public PetSelectPresenter(PetSelectContract.Model model, PetSelectContract.View rootView, RxErrorHandler handler,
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

    /**
     * The observable and the consumer share T, so the model's reply type is checked against the
     * view method at compile time.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getPetList(HashMap<String, String> params) {
        // mRootView::showPetList binds mRootView when this line runs, so the view must be set at
        // that point, before anything is subscribed.
        request(mModel.getPetList(params), mRootView::showPetList);
    }

    public void changePet(HashMap<String, String> params) {
        request(mModel.changePet(params), mRootView::showChangePet);
    }
}
