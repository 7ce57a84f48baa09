/*
 * Backs a fragment that loads several independent pieces of data. Each public method passes its
 * arguments to one model call and hands the single result to the View callback beside it, through
 * Requests.request with the root view and error handler. Six of the seven calls cast the model's
 * observable to Observable<String> to fix the helper's type, and the seventh fixes it with a typed
 * lambda instead. The injected references are dropped in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.entity.InviteActivit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the phone manage tab. Each read goes to the View method of the matching name.
 */
@FragmentScope
public class NewPhoneManagePresenter extends BasePresenter<NewPhoneManageContract.Model, NewPhoneManageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPhoneManagePresenter(NewPhoneManageContract.Model model, NewPhoneManageContract.View rootView, RxErrorHandler handler,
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
     * Takes a typed Observable<T>, which is why each caller below must either cast or state T some
     * other way.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getShouqianbaState(HashMap params) {
        // Generics are erased, so this cast is unchecked. It only satisfies the compiler, and an
        // emission that is not a String would fail when showShouqianbaState receives it.
        request((Observable<String>) mModel.getShouqianbaState(params), mRootView::showShouqianbaState);
    }

    public void getInfoByToken(HashMap params) {
        request((Observable<String>) mModel.getInfoByToken(params), mRootView::showgetInfoByToken);
    }

    public void getIndexstat(HashMap params) {
        request((Observable<String>) mModel.getIndexstat(params), mRootView::showIndexstat);
    }

    public void getBannerList(HashMap params) {
        request((Observable<String>) mModel.getBannerList(params), mRootView::showBannerList);
    }

    public void getManageApplication(HashMap<String, String> params) {
        request((Observable<String>) mModel.getManageApplication(params), mRootView::showManageApplication);
    }

    public void getnoreadsData(HashMap params) {
        request((Observable<String>) mModel.getnoreadsData(params), mRootView::showNoreadsData);
    }

    public void getActivitList() {
        // Declaring the lambda parameter as ArrayList<InviteActivit> lets T be inferred from the
        // lambda rather than from a cast.
        request(mModel.getActivitList(), (ArrayList<InviteActivit> data) -> mRootView.showActivitListResult(data));
    }
}
