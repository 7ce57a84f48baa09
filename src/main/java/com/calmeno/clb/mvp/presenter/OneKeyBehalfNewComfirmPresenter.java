/*
 * Backs the dropshipping order-confirmation screen: reloading the order for an address and coupon,
 * loading the repurchase zone and committing the order. Each public method passes its model
 * observable and a view callback to the private request helper. The helper runs the call on the IO
 * scheduler, delivers on the main thread, hides loading and forwards the result, while errors go
 * to the RxErrorHandler field. The only per-call state is the row position that getCartlist's
 * lambda captures and returns with the list.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the dropshipping order confirmation: the order by supplier for an address, the
 * repurchase zone and committing the order.
 */
@ActivityScope
public class OneKeyBehalfNewComfirmPresenter extends BasePresenter<OneKeyBehalfNewComfirmContract.Model, OneKeyBehalfNewComfirmContract.View> {
    /**
     * Given to each subscriber. onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OneKeyBehalfNewComfirmPresenter(OneKeyBehalfNewComfirmContract.Model model, OneKeyBehalfNewComfirmContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /** position is the row the reload was asked for (-1: none); it is handed back to the view. */
    public void getCartlist(String act, String addressId, String couponId, int position) {
        // The lambda captures position, so each response carries the row it was requested for even
        // when reloads overlap. For example, a call with position 2 ends in showCartlist(list, 2).
        request(mModel.getCartlist(act, addressId, couponId),
                (Consumer<ArrayList<OneKeyBehalConfirmDetail>>) list -> mRootView.showCartlist(list, position));
    }

    public void get_repurchase_region(HashMap<String, String> map) {
        // The repurchase data reaches the view as a raw string, which the view parses.
        request(mModel.get_repurchase_region(map), (Consumer<String>) mRootView::show_repurchase_region);
    }

    public void getcommitorderData(HashMap<String, String> map) {
        // The map goes to the model unchanged, with no AppUtils.getHashMapData step. The order
        // result is handed to showcommitorderData.
        request(mModel.getcommitorderData(map), (Consumer<OrderResult>) mRootView::showcommitorderData);
    }

    /**
     * Hides the loading view only when an item arrives, then calls show. accept's checked
     * Exception is wrapped because onNext cannot throw it.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        mRootView.hideLoading();
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }
}
