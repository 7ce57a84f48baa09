/*
 * Loads a member's pets page by page for the vaccine record list, and only the answer to the most
 * recent call reaches the view. Each call bumps a counter and remembers its own number. When an
 * answer arrives on the main thread, it is shown only if no newer call has been made since.
 * Requests run on the io scheduler, are tied to the view's lifecycle and report errors through the
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MemberVaccineRecordFragment: hands the member's pets to the list.
 */
@FragmentScope
public class MemberVaccineRecordPresenter extends BasePresenter<MemberVaccineRecordContract.Model, MemberVaccineRecordContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** Counts the page requests: only the answer to the latest is shown, as a reload replaces the others. */
    private int pageRequests;

    @Inject
    public MemberVaccineRecordPresenter(MemberVaccineRecordContract.Model model, MemberVaccineRecordContract.View rootView, RxErrorHandler handler,
                                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getMemberAllConsumeData(String act, String token, int userid, int page, int size) {
        // Example: two calls in a row give asked 1 and 2 and leave pageRequests at 2; if the first
        // answer then arrives, 1 differs from 2 and it is dropped, while the second is shown.
        int asked = ++pageRequests;
        mModel.getMemberAllConsumeData(act, token, userid, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetInfo> pets) {
                        // A stale answer is only discarded here; its errors still go to the error
                        // handler, because onError has no such check.
                        if (asked == pageRequests) {
                            mRootView.showData(pets);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
