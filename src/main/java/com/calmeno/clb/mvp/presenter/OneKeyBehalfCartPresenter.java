/*
 * Drives the dropshipping cart screen. Each public method gets one observable from the model and
 * passes it, with a typed view callback, to the private request helper. The helper runs the call
 * on the IO scheduler, delivers on the main thread, hides the view's loading indicator and then
 * calls the callback. Failures never reach the callbacks; they go to the RxErrorHandler in the
 * only field. No state is shared between the requests here, so sequencing, such as reloading the
 * list after a quantity change or a delete, is up to the view.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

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
 * Presenter of the dropshipping cart: the cart for an address, quantities, selection, deletion and
 * the shop's addresses.
 */
@ActivityScope
public class OneKeyBehalfCartPresenter extends BasePresenter<OneKeyBehalfCartContract.Model, OneKeyBehalfCartContract.View> {
    /**
     * Given to every subscriber. After onDestroy it is null, so a later request would build its
     * subscriber without a handler.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OneKeyBehalfCartPresenter(OneKeyBehalfCartContract.Model model, OneKeyBehalfCartContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void getAddress() {
        // The casts choose T for the raw-Observable helper. Without them, the method reference has
        // no target type to infer T from.
        request(mModel.getAddress(), (Consumer<ArrayList<Address>>) mRootView::showAddress);
    }

    public void getOneKeyCartList(HashMap<String, String> map) {
        request(mModel.getOneKeyBehalCartList(map), (Consumer<String>) mRootView::showOneKeyBehalCartList);
    }

    /** Deletes cart lines; ids are the cart line ids joined by commas. */
    public void delGoods(String ids) {
        request(mModel.delGoods(ids), (Consumer<Boolean>) mRootView::showdelGoods);
    }

    /** Sets a line's quantity to numbers (the new total, not a step). */
    public void addStockStoreProduct(String productid, String propertyid, int numbers) {
        // The int is converted with String.valueOf before it reaches the model, so a quantity of 3
        // is sent as "3".
        request(mModel.addStockStoreProduct(productid, propertyid, String.valueOf(numbers)), (Consumer<StockStoreProduct>) mRootView::showStockStoreProduct);
    }

    public void getHandleCartsgoods(HashMap<String, String> map) {
        request(mModel.getHandleCartsgoods(map), (Consumer<HandleCartsGoods>) mRootView::showHandleCartsgoods);
    }

    /**
     * hideLoading runs only in onNext. On an error, the subscriber's onError goes to mErrorHandler
     * instead. Consumer.accept declares a checked Exception that onNext cannot throw, so it is
     * rethrown wrapped in a RuntimeException.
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
