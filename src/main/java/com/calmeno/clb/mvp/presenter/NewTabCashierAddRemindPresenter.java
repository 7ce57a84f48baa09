/*
 * Both requests share one private helper that hands the view, the error handler, the model's
 * observable and a matching view callback to Requests.request. Each public method only names the
 * model call and the view method that takes its result.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the after-sale care reminders of a settled order: the member's pets (member_pet_list) and saving the reminders (config_cashier_remind).
 */
@ActivityScope
public class NewTabCashierAddRemindPresenter extends BasePresenter<NewTabCashierAddRemindContract.Model, NewTabCashierAddRemindContract.View> {
    /**
     * These fields are package-private and set only by the constructor; onDestroy sets all four
     * back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewTabCashierAddRemindPresenter(NewTabCashierAddRemindContract.Model model, NewTabCashierAddRemindContract.View rootView, RxErrorHandler handler,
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
     * The type parameter pairs each model observable with a view callback of the same element
     * type, so a mismatch fails to compile.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getMemberPetList(HashMap<String, String> params) {
        // The pets reply goes to showMemberPetList, typed as the model's observable declares.
        request(mModel.getMemberPetList(params), mRootView::showMemberPetList);
    }

    public void getConfigCashierRemind(HashMap<String, String> params) {
        // The save's reply goes to showConfigCashierRemind, typed as the model's observable
        // declares.
        request(mModel.getConfigCashierRemind(params), mRootView::showConfigCashierRemind);
    }
}
