/*
 * Loads the activity index for the mall page: the model's answer is read as a String on an IO
 * thread and shown by the view on the main thread.
 */
package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the older mall page (Mall2Fragment): the platform's activity goods (activity_index).
 */
public class Mall2Presenter extends BasePresenter<NewStockStoreRecommendContract.Model, Mall2Contract.View> {
    private final RxErrorHandler mErrorHandler;

    public Mall2Presenter(NewStockStoreRecommendContract.Model model, Mall2Contract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The model returns an untyped Observable, hence the unchecked cast. A reply that is not a
     * String fails only when onNext hands it to the view, and errors reach mErrorHandler instead
     * of the view.
     */
    @SuppressWarnings("unchecked")
    public void getActivityIndex(HashMap<String, String> map) {
        ((Observable<String>) mModel.getActivityIndex(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showActivityIndex(data);
                    }
                });
    }
}
