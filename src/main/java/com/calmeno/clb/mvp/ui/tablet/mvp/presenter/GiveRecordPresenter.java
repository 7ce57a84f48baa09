/*
 * Activity-scoped presenter for the gift records. getData asks the model for one page, then passes
 * that Observable, the view and the injected RxErrorHandler to Requests.request, with the view's
 * showData as the consumer of the list. onDestroy calls super first, then clears the handler, app
 * manager, image loader and application.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.presenter.Requests;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the old tablet gift records (give_record_list): a day, a search word, pages.
 */
@ActivityScope
public class GiveRecordPresenter extends BasePresenter<GiveRecordContract.Model, GiveRecordContract.View> {
    /**
     * Package-private dependencies kept from injection; mErrorHandler is the one this class passes
     * on to requests.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public GiveRecordPresenter(GiveRecordContract.Model model, GiveRecordContract.View rootView, RxErrorHandler handler,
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
     * Reads mErrorHandler and mRootView at call time; once onDestroy has run, the handler passed
     * along is null.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Arguments go straight to the model. For example, getData("", "", 1, 20) asks for page 1 of
     * size 20 with no day or keyword filter.
     */
    public void getData(String time, String search, int page, int rollpage) {
        request(mModel.getData(time, search, page, rollpage), mRootView::showData);
    }
}
