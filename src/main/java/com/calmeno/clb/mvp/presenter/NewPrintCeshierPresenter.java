/*
 * Fetches and edits the cashier receipt template. getTicketsInfo and getTicketsInfoEdit each hand
 * the caller's map to the model. Each passes the resulting Observable and the matching view method
 * to Requests.request, together with the view and error handler. onDestroy drops the four
 * framework references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the cashier receipt template (get_tickets_info, tickets_info_edit).
 */
@ActivityScope
public class NewPrintCeshierPresenter extends BasePresenter<NewPrintCeshierContract.Model, NewPrintCeshierContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Every dependency arrives through this constructor; the model and view go to BasePresenter.
     */
    @Inject
    public NewPrintCeshierPresenter(NewPrintCeshierContract.Model model, NewPrintCeshierContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getTicketsInfo(HashMap<String, String> params) {
        // The model is called before the view method reference is bound, because arguments are
        // evaluated left to right; with a null view the reference throws only after the model
        // call.
        request(mModel.getTicketsInfo(params), mRootView::showTicketsInfo);
    }

    public void getTicketsInfoEdit(HashMap<String, String> params) {
        request(mModel.getTicketsInfoEdit(params), mRootView::showTicketsInfoEdit);
    }
}
