/*
 * Runs the search screen's requests, each as one subscription through io. io moves the work to the
 * io scheduler, delivers on the main thread and binds to the View's lifecycle. List and filter
 * replies reach the View as raw strings, while the product detail and cart replies arrive as typed
 * objects. Only addStockStoreProduct builds its own request map; the other calls send what the
 * caller gives.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商品搜索结果: the product list and the brand/category filters, a product's specs, and adding it
 * to the cart.
 */
@ActivityScope
public class StockStoreSearchResultPresenter extends BasePresenter<StockStoreSearchResultContract.Model, StockStoreSearchResultContract.View> {
    /**
     * Injected once and cleared in onDestroy; mErrorHandler is the one the subscribers use.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StockStoreSearchResultPresenter(StockStoreSearchResultContract.Model model, StockStoreSearchResultContract.View rootView, RxErrorHandler handler,
                                           Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        // The raw Observable is cast unchecked to the type chosen at the call site, as in
        // this.<String>io(...). If the model emits another type, the failure shows only when
        // onNext runs.
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getGoodListData(HashMap<String, String> map) {
        // The map goes unchanged, and the result string goes to showGoodListData.
        this.<String>io(mModel.getGoodListData(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String result) {
                mRootView.showGoodListData(result);
            }
        });
    }

    public void getBrandCatList(HashMap<String, String> map) {
        // Brand and category filter data, delivered as a string.
        this.<String>io(mModel.getBrandCatList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String result) {
                mRootView.showBrandCatList(result);
            }
        });
    }

    public void getGoodsdetail(String id) {
        // Only the product id is passed; the model builds the request.
        this.<Goodsdetail>io(mModel.getGoodsdetail(id)).subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
            @Override
            public void onNext(Goodsdetail goodsdetail) {
                mRootView.showGoodsdetail(goodsdetail);
            }
        });
    }

    public void getCartsp() {
        // Takes no arguments; the model decides what is sent.
        this.<StockStoreProduct>io(mModel.getCartsp()).subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
            @Override
            public void onNext(StockStoreProduct product) {
                mRootView.showCartsp(product);
            }
        });
    }

    /**
     * Puts numbers of the product (with the chosen spec, or none) into the cart: act cart.
     */
    public void addStockStoreProduct(String id, String propertyId, String numbers) {
        // For example, id 8, propertyId 3 and numbers 2 give act=cart, id=8, propertyid=3,
        // numbers=2 before AppUtils.getHashMapData.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "cart");
        map.put("id", id);
        // Put as given; a HashMap also accepts null here.
        map.put("propertyid", propertyId);
        map.put("numbers", numbers);
        // Unlike the other calls, this map passes through AppUtils.getHashMapData before reaching
        // the model.
        this.<StockStoreProduct>io(mModel.addStockStoreProduct(AppUtils.getHashMapData(map))).subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
            @Override
            public void onNext(StockStoreProduct product) {
                mRootView.showStockStoreProduct(product);
            }
        });
    }

    /**
     * Drops the collaborators once the screen is gone; super.onDestroy handles the rest.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
