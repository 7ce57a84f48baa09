package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 特卖专区商品详情: the product, the cart count, addresses and JD delivery.
 */
@ActivityScope
public class StoreSpecialSaleDetailPresenter extends BasePresenter<StoreSpecialSaleDetailContract.Model, StoreSpecialSaleDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreSpecialSaleDetailPresenter(StoreSpecialSaleDetailContract.Model model, StoreSpecialSaleDetailContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getGoodsdetail(String id) {
        this.<Goodsdetail>io(mModel.getGoodsdetail(id)).subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
            @Override
            public void onNext(Goodsdetail data) {
                mRootView.showStoreBuyData(data);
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

    public void addStockStoreProduct(String id, String propertyId, String num) {
        this.<StockStoreProduct>io(mModel.addStockStoreProduct(id, propertyId, num)).subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
            @Override
            public void onNext(StockStoreProduct data) {
                mRootView.showStockStoreProduct(data);
            }
        });
    }

    public void addSpecialPriceCart(String id, String num) {
        this.<String>io(mModel.addSpecialPriceCart(cartMap(id, num))).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showSpecialPriceCart(data);
            }
        });
    }

    public void getAddressDatas() {
        this.<ArrayList<Address>>io(mModel.getAddressDatas()).subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Address> data) {
                mRootView.showAddressDatas(data);
            }
        });
    }

    public void editAddress(Map<String, String> map) {
        this.<Boolean>io(mModel.editAddress(new HashMap<>(map))).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                mRootView.showAddressStatu(data);
            }
        });
    }

    public void getCheckJDdelivery(String id) {
        this.<Goodsdetail.JdextraBean>io(mModel.getCheckJDdelivery(id)).subscribe(new ErrorHandleSubscriber<Goodsdetail.JdextraBean>(mErrorHandler) {
            @Override
            public void onNext(Goodsdetail.JdextraBean data) {
                mRootView.showJDdelivery(data);
            }
        });
    }

    /**
     * 加入购物车: the zone's product goes into the mall cart like any product (act cart), without a spec.
     */
    private HashMap<String, String> cartMap(String id, String num) {
        return cartMap(id, "", num);
    }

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
