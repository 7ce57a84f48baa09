/*
 * Backs the dropshipping product page: the product detail for a chosen spec, setting that spec's
 * cart quantity, and the getCartsp result. Each public method gives the model's observable and a
 * cast view callback to the private request helper. The helper subscribes on the IO scheduler,
 * observes on the main thread, binds to the view's lifecycle, hides loading and forwards the
 * result. Errors go to the single RxErrorHandler field instead.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the dropshipping product detail.
 */
@ActivityScope
public class OneKeyBehalfDetailPresenter extends BasePresenter<OneKeyBehalfDetailContract.Model, OneKeyBehalfDetailContract.View> {
    /**
     * Handed to every subscriber. It is nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OneKeyBehalfDetailPresenter(OneKeyBehalfDetailContract.Model model, OneKeyBehalfDetailContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void getGoodsdetail(String id, String propertyid) {
        // id and propertyid go to the model unchanged, and the view receives a OneKeyProductInfo.
        request(mModel.getGoodsdetail(id, propertyid), (Consumer<OneKeyProductInfo>) mRootView::showGoodsdetail);
    }

    /** Sets the cart quantity of the product spec; numbers is the new total. */
    public void addStockStoreProduct(String productid, String propertyid, String numbers) {
        // numbers is passed as a string the caller has already formatted. There is no int
        // conversion as in the cart presenter.
        request(mModel.addStockStoreProduct(productid, propertyid, numbers), (Consumer<StockStoreProduct>) mRootView::showStockStoreProduct);
    }

    public void getCartsp() {
        // Takes no parameters. Its result goes to showCartsp.
        request(mModel.getCartsp(), (Consumer<StockStoreProduct>) mRootView::showCartsp);
    }

    /**
     * The raw Observable parameter is why each call site casts its consumer. The cast here assumes
     * those casts agree with the model's item type. The try block exists because Consumer.accept
     * declares Exception, which onNext may not throw.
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
