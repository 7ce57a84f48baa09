/*
 * Loads the old mall home page's banners and hot-selling goods as two independent requests. Each
 * runs on the io scheduler, is delivered on the main thread and is bound to the View's lifecycle.
 * Both results reach the View as raw strings, and errors go to the subscriber's handler. The two
 * calls may be made in either order, and their replies may arrive in either order.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the old mall home page (StockStoreFragment): its banners and hot-selling goods, the
 * same two reads as the cat page, so it shares NewStockStoreCatContract and its model.
 */
@FragmentScope
public class StockStorePresenter extends BasePresenter<NewStockStoreCatContract.Model, NewStockStoreCatContract.View> {
    /**
     * The only collaborator kept; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public StockStorePresenter(NewStockStoreCatContract.Model model, NewStockStoreCatContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    @SuppressWarnings("unchecked")
    public void getBannerList(HashMap<String, String> map) {
        // The caller's map is sent as given.
        mModel.getBannerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // The string is handed over unparsed.
                        mRootView.showBannerList(data);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void getHotselllist(HashMap<String, String> map) {
        // Same pipeline as getBannerList; the reply goes to showHotselllist.
        mModel.getHotselllist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showHotselllist(data);
                    }
                });
    }
}
