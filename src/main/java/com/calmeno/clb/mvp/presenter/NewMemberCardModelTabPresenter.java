/*
 * Serves the member-card template tab: it lists the templates and deletes one. Both calls send the
 * caller's HashMap to the model and hand the reply to the view through the shared Requests helper.
 * Dagger scopes one instance to each fragment component, and onDestroy releases the collaborators.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewMemberCardModelTabFragment. Each method hands the model's single result to the View method named beside it.
 */
@FragmentScope
public class NewMemberCardModelTabPresenter extends BasePresenter<NewMemberCardModelTabContract.Model, NewMemberCardModelTabContract.View> {
    /**
     * Passed to Requests on every call; null after onDestroy, so requests from a destroyed
     * fragment get no handler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Only mErrorHandler is used by requests; the application, image loader and app manager are
     * stored until onDestroy.
     */
    @Inject
    public NewMemberCardModelTabPresenter(NewMemberCardModelTabContract.Model model, NewMemberCardModelTabContract.View rootView, RxErrorHandler handler,
                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs before this class nulls its four fields.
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
     * Ties each model observable's item type to its view callback at compile time.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Takes a raw HashMap, so neither key nor value types are checked; callers must put only what
     * the model expects.
     */
    public void getMenberModelList(HashMap params) {
        request(mModel.getMenberModelList(params), mRootView::showMenberModelData);
    }

    /**
     * Sends a delete through the same raw-map path and reports the outcome to
     * showdeleteMenberCardState.
     */
    public void deleteMenberCardModel(HashMap params) {
        request(mModel.deleteMenberCardModel(params), mRootView::showdeleteMenberCardState);
    }
}
