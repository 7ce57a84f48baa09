/*
 * Loads a zone's detail, a product's detail and the cart, and adds products to the cart. Each
 * public method gets an Observable from the model and runs it through io. It then subscribes an
 * ErrorHandleSubscriber whose onNext passes the result to one View method, while errors go to
 * mErrorHandler instead. addStockStoreProduct first builds its request map with cartMap.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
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
 * 活动专区: the zone's ads or goods, and the cart.
 */
@ActivityScope
public class NewStockStoreActZhuanQuPresenter extends BasePresenter<NewStockStoreActZhuanQuContract.Model, NewStockStoreActZhuanQuContract.View> {
    /**
     * These fields are private and set only by the injecting constructor; onDestroy sets them to
     * null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewStockStoreActZhuanQuPresenter(NewStockStoreActZhuanQuContract.Model model, NewStockStoreActZhuanQuContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Casts the raw Observable unchecked to Observable<T> and runs the upstream on the IO
     * scheduler. It delivers on the main thread, so View methods run there, and binds the stream
     * to the view's lifecycle so that emissions stop when that lifecycle ends.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getDistrictDetail(HashMap<String, String> map) {
        // The explicit <String> fixes T. Without it, T in a chained call like this is inferred as
        // Object, and the String subscriber would not fit subscribe's parameter.
        this.<String>io(mModel.getDistrictDetail(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showDistrictDetail(data);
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

    public void getCartsp() {
        this.<StockStoreProduct>io(mModel.getCartsp()).subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
            @Override
            public void onNext(StockStoreProduct data) {
                mRootView.showCartsp(data);
            }
        });
    }

    /**
     * Example: addStockStoreProduct("12", "3", "2") builds {act=cart, id=12, propertyid=3,
     * numbers=2} and sends what AppUtils.getHashMapData returns for that map. The reply goes to
     * showStockStoreProduct.
     */
    public void addStockStoreProduct(String id, String propertyId, String num) {
        this.<StockStoreProduct>io(mModel.addStockStoreProduct(cartMap(id, propertyId, num))).subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
            @Override
            public void onNext(StockStoreProduct data) {
                mRootView.showStockStoreProduct(data);
            }
        });
    }

    /**
     * The keys differ from the parameter names (propertyid, numbers) and are sent exactly as
     * written, so renaming a parameter does not change the request.
     */
    private HashMap<String, String> cartMap(String id, String propertyId, String num) {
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
