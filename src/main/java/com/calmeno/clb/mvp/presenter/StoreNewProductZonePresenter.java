/*
 * Serves a fragment that lists one tab of a product zone. It fetches the tab's products as a raw
 * String, fetches a product's Goodsdetail, and adds a product with a chosen spec to the cart. All
 * three calls go through the private io helper, which casts the model's observable, schedules it
 * and binds it to the view. Each then subscribes with an ErrorHandleSubscriber that forwards the
 * value to the matching view method and sends failures to the injected handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 新品专区商品列表: one tab's products, and adding one to the cart.
 */
@FragmentScope
public class StoreNewProductZonePresenter extends BasePresenter<StoreNewProductZoneContract.Model, StoreNewProductZoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreNewProductZonePresenter(StoreNewProductZoneContract.Model model, StoreNewProductZoneContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Takes a raw Observable and casts it to the T the caller names with this.<T>io(...). The cast
     * is unchecked, so T must match what the model emits; the compiler cannot verify it.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        // Request on the IO scheduler, delivery on the main thread, disposal with the view's
        // lifecycle.
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getNewGoodsRegionDetail(HashMap<String, String> map) {
        this.<String>io(mModel.getNewGoodsRegionDetail(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showNewGoodsRegionDetail(data);
            }
        });
    }

    public void getGoodsdetail(String id) {
        this.<Goodsdetail>io(mModel.getGoodsdetail(id)).subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
            @Override
            public void onNext(Goodsdetail data) {
                mRootView.showGoodsdetail(data);
            }
        });
    }

    /**
     * The three strings go into the cart map as given. num is passed as text and is not parsed or
     * checked here.
     */
    public void addNewGoodsRegionCart(String id, String propertyId, String num) {
        this.<String>io(mModel.addNewGoodsRegionCart(cartMap(id, propertyId, num))).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showNewGoodsRegionCart(data);
            }
        });
    }

    /**
     * 加入购物车: the zone's product goes into the mall cart like any product (act cart), with the spec picked.
     */
    private HashMap<String, String> cartMap(String id, String propertyId, String num) {
        // The keys act, id, propertyid and numbers make up the cart request. The map returned by
        // AppUtils.getHashMapData, not this local one, is what the model receives.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "cart");
        map.put("id", id);
        map.put("propertyid", propertyId);
        map.put("numbers", num);
        return AppUtils.getHashMapData(map);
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
