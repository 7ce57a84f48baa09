/*
 * Presenter for one shop's card-deduction record list. getData sends the filters, the date range
 * and the page to the model and shows the answer through the shared Requests helper. A counter of
 * page requests lets only the latest request's answer reach the view, so a slow earlier page can't
 * overwrite a newer search.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of one shop's card-deduction records (shop_bucklecard_record), a page at a time.
 */
@ActivityScope
public class DeclineCarRecordDetailedPresenter extends BasePresenter<DeclineCarRecordDetailedContract.Model, DeclineCarRecordDetailedContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** Counts the page requests: only the answer to the latest is shown, as a search or reload replaces the others. */
    private int pageRequests;

    @Inject
    public DeclineCarRecordDetailedPresenter(DeclineCarRecordDetailedContract.Model model, DeclineCarRecordDetailedContract.View rootView, RxErrorHandler handler,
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
     * Hands the stream and its display step to Requests.request, together with this presenter's
     * view and error handler.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getData(String act, String token, String sort, String sort_value, String condition_value, String start, String end, int page, int size) {
        // Numbers this request. For example, if a search is sent as request 3 and a reload as
        // request 4, the answer to 3 fails the check below and is dropped.
        int asked = ++pageRequests;
        request(mModel.getData(act, token, sort, sort_value, condition_value, start, end, page, size), extra -> {
            // Compares against the counter as it stands when the answer arrives. The counter only
            // grows, so an older answer is ignored even when it arrives last.
            if (asked == pageRequests) {
                mRootView.showData(extra);
            }
        });
    }
}
