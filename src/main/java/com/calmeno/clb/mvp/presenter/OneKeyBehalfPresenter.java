/*
 * Backs the one-piece dropshipping product list. The list, banner and brand/category requests
 * forward the view's map to the model as given. The spec lookup and the cart update instead build
 * their own map with an act key and pass it through AppUtils.getHashMapData first. Every request
 * goes through the private request helper, which subscribes on the IO scheduler, observes on the
 * main thread, binds to the view's lifecycle, hides loading and then calls the typed view
 * callback. Errors go to the RxErrorHandler field.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the one-piece dropshipping list: products, banners, brands/categories, the cart
 * count and adding to the dropshipping cart (all through getReDistributionMall / getReMall).
 */
@ActivityScope
public class OneKeyBehalfPresenter extends BasePresenter<OneKeyBehalfContract.Model, OneKeyBehalfContract.View> {
    /**
     * Handed to every subscriber. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OneKeyBehalfPresenter(OneKeyBehalfContract.Model model, OneKeyBehalfContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void getGoodListData(HashMap<String, String> map) {
        // The Consumer casts give T a type for the raw-Observable helper. These three results
        // reach the view as raw strings.
        request(mModel.getGoodListData(map), (Consumer<String>) mRootView::showGoodListData);
    }

    public void getBannerList(HashMap<String, String> map) {
        request(mModel.getBannerList(map), (Consumer<String>) mRootView::showBannerList);
    }

    public void getBrandCatList(HashMap<String, String> map) {
        request(mModel.getBrandCatList(map), (Consumer<String>) mRootView::showBrandCatList);
    }

    /** The product's specs (act oneGoodsInfo), shown in the add-to-cart picker. */
    public void getGoodsdetail(String id, String propertyid) {
        // A fresh map is built for each call. For example, id "12" with propertyid "3" yields
        // {act=oneGoodsInfo, id=12, propertyid=3} before it is passed through
        // AppUtils.getHashMapData.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "oneGoodsInfo");
        map.put("id", id);
        map.put("propertyid", propertyid);
        request(mModel.getGoodsdetail(AppUtils.getHashMapData(map)), (Consumer<OneKeyProductInfo>) mRootView::showGoodsdetail);
    }

    /** Sets the cart quantity of a product spec (act addEditMallCart); numbers is the new total. */
    public void addStockStoreProduct(String productid, String propertyid, String numbers) {
        // All four entries are set on a new map, so no keys carry over between calls. numbers is
        // stored exactly as the caller formatted it.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "addEditMallCart");
        map.put("productid", productid);
        map.put("propertyid", propertyid);
        map.put("numbers", numbers);
        request(mModel.addStockStoreProduct(AppUtils.getHashMapData(map)), (Consumer<StockStoreProduct>) mRootView::showStockStoreProduct);
    }

    public void getCartsp() {
        // Sends no parameters. The result goes to showCartsp.
        request(mModel.getCartsp(), (Consumer<StockStoreProduct>) mRootView::showCartsp);
    }

    /**
     * Binding to the view's lifecycle disposes a request still in flight when the screen ends. The
     * try block wraps accept's checked Exception, which onNext cannot declare.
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
