/*
 * Presenter for an agent's store page. It loads the store's activities and coupons, its product
 * list page by page, its brands and categories, one product's details and the cart count, and it
 * sends coupon-collect and add-to-cart requests. Each method builds the same chain: the model call
 * runs on the IO scheduler, the result arrives on the main thread, the subscription is bound to
 * the view lifecycle, errors go to the RxErrorHandler, and each answer goes to one view callback.
 * The product list is the only call that also drives paging state in the view: it ends the refresh
 * or load-more indicator and sets the next page number.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.model.entity.DpxqGoodBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of an agent's (supplier's) store page: its activities and coupons, its products page
 * by page, brands and categories, collecting a coupon and adding a product to the cart.
 */
@ActivityScope
public class DpxqPresenter extends BasePresenter<DpxqContract.Model, DpxqContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public DpxqPresenter(DpxqContract.Model model, DpxqContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加入购物车 (cart): the product, its spec (empty for none) and the count.
     */
    public void addStockStoreProduct(String id, String propertyId, String numbers) {
        // Builds the cart form with the same keys as the promotion page's cart request. Insertion
        // order doesn't matter in a HashMap.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("propertyid", propertyId);
        hashMap.put("numbers", numbers);
        hashMap.put("act", "cart");
        // AppUtils.getHashMapData turns the form into what the model sends. The server's answer is
        // shown through showStockStoreProduct.
        mModel.addStockStoreProduct(AppUtils.getHashMapData(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct data) {
                        mRootView.showStockStoreProduct(data);
                    }
                });
    }

    /**
     * 店铺商品列表 (pro_list). A refresh loaded page 1 and a load-more the page asked for; either
     * way the next load-more asks for the page after it. Refresh and load-more end however the
     * request ends.
     */
    public void getGoodListData(HashMap<String, String> params, boolean isReflash, int pageNum) {
        // The caller's params decide which page is fetched. pageNum is only used to work out the
        // next page once data arrives.
        mModel.getGoodListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isReflash) {
                        mRootView.finishRefresh();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DpxqGoodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DpxqGoodBean> data) {
                        // The view receives isReflash along with the data, so it can tell a first
                        // page from a following one.
                        mRootView.showGoodListData(data, isReflash);
                        // A refresh counts as page 1, so it sets 2, while a load-more of page 3
                        // sets 4. setPageNum is only called when data arrives, so a failed request
                        // leaves the page number unchanged.
                        mRootView.setPageNum((isReflash ? 1 : pageNum) + 1);
                    }
                });
    }

    /**
     * 店铺活动与优惠券 (agent_acticity)
     */
    public void getHongDongData(HashMap<String, String> params) {
        // The params are passed unchanged, and the answer goes straight to showHongDongData.
        mModel.getHongDongData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HongDongBean>(mErrorHandler) {
                    @Override
                    public void onNext(HongDongBean data) {
                        mRootView.showHongDongData(data);
                    }
                });
    }

    /**
     * 商品详情 (good_detail), 选规格加购用
     */
    public void getGoodsdetail(String id) {
        // Unlike most calls here, this one takes a bare product id rather than a parameter map.
        mModel.getGoodsdetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail data) {
                        mRootView.showGoodsdetail(data);
                    }
                });
    }

    /**
     * 购物车商品数 (getcartsp)
     */
    public void getCartsp() {
        // Takes no arguments. The count answer comes back as a StockStoreProduct and is shown
        // through showCartsp.
        mModel.getCartsp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct data) {
                        mRootView.showCartsp(data);
                    }
                });
    }

    /**
     * 品牌与分类 (brand_cat_list)
     */
    public void getPinPaiData(HashMap<String, String> params) {
        // The answer is handed on as the raw String the model returns, without parsing here.
        mModel.getPinPaiData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showPinPaiData(data);
                    }
                });
    }

    /**
     * 领取优惠券 (agent_coupon_collect)
     */
    public void getCouponCollectData(HashMap<String, String> params) {
        // The params are passed unchanged. The answer is a String, and the view decides what to
        // show for it.
        mModel.getCouponCollectData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showCouponCollectData(data);
                    }
                });
    }
}
