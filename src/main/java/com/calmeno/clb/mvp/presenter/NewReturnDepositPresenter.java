/*
 * Sends the deposit request of NewReturnDepositActivity to the model and shows the reply.
 * getAddDeposit passes its parameter map to the model. The private request helper then forwards
 * the resulting Observable, this view and the error handler to Requests.request, with a callback
 * that hands the reply on to showAddDeposit.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;

/**
 * Presenter of NewReturnDepositActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class NewReturnDepositPresenter extends BasePresenter<NewReturnDepositContract.Model, NewReturnDepositContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewReturnDepositPresenter(NewReturnDepositContract.Model model, NewReturnDepositContract.View rootView, RxErrorHandler handler,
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
     * Takes a raw Observable and casts it unchecked to Observable<T>, so the element type is not
     * checked here. A mismatch only shows up when an element reaches the callback.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    /**
     * The lambda leaves T unconstrained, and each element is cast to String inside it. The model's
     * observable must therefore emit strings, or the cast fails at run time.
     */
    public void getAddDeposit(HashMap<String, String> map) {
        request(mModel.getAddDeposit(map), t -> mRootView.showAddDeposit((String) t));
    }
}
