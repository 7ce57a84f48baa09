/*
 * Loads the many string-typed sections of a store page for a fragment, such as product, brand,
 * banner, activity, district and home data. Every method follows one pattern. It passes the map to
 * the same-named model method, runs the result through io and subscribes an ErrorHandleSubscriber.
 * That subscriber hands the string to the matching show method, and failures go to mErrorHandler.
 * The calls are independent, so they may be started in any order, and results arrive in whatever
 * order the replies come.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped: one instance per fragment component.
 */
@FragmentScope
public class NewStockStoreRecommendPresenter extends BasePresenter<NewStockStoreRecommendContract.Model, NewStockStoreRecommendContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewStockStoreRecommendPresenter(NewStockStoreRecommendContract.Model model, NewStockStoreRecommendContract.View rootView, RxErrorHandler handler,
                                   Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Every caller goes through this helper. It does an unchecked cast to Observable<String>, uses
     * the IO scheduler for the upstream and the main thread for delivery, and adds a lifecycle
     * binding so replies stop when the view goes away. A model call emitting anything but strings
     * fails only when the subscriber receives an element.
     */
    @SuppressWarnings("unchecked")
    private Observable<String> io(Observable observable) {
        return ((Observable<String>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * The reply reaches showProductList as the raw string the model emitted.
     */
    public void getProductList(HashMap<String, String> map) {
        io(mModel.getProductList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showProductList(data);
            }
        });
    }

    public void getBrandList(HashMap<String, String> map) {
        io(mModel.getBrandList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBrandList(data);
            }
        });
    }

    /**
     * The bottom district's banner and its list are separate requests with separate callbacks, so
     * either can arrive first.
     */
    public void getBottomDistrictBanner(HashMap<String, String> map) {
        io(mModel.getBottomDistrictBanner(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBottomDistrictBanner(data);
            }
        });
    }

    public void getBottomDistrictList(HashMap<String, String> map) {
        io(mModel.getBottomDistrictList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBottomDistrictList(data);
            }
        });
    }

    /**
     * The activity index and the activity banner likewise come back independently of each other.
     */
    public void getActivityIndex(HashMap<String, String> map) {
        io(mModel.getActivityIndex(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showActivityIndex(data);
            }
        });
    }

    public void getActivityBanner(HashMap<String, String> map) {
        io(mModel.getActivityBanner(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showActivityBanner(data);
            }
        });
    }

    /**
     * Home brands are fetched apart from getBrandList and shown through showHomeBrand, not
     * showBrandList.
     */
    public void getHomeBrand(HashMap<String, String> map) {
        io(mModel.getHomeBrand(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showHomeBrand(data);
            }
        });
    }

    public void getDistrictIndex(HashMap<String, String> map) {
        io(mModel.getDistrictIndex(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showDistrictIndex(data);
            }
        });
    }

    /**
     * Each of these callbacks runs on the main thread, because io applies observeOn before the
     * subscriber is attached.
     */
    public void getSeckillBanner(HashMap<String, String> map) {
        io(mModel.getSeckillBanner(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showSeckillBanner(data);
            }
        });
    }

    /**
     * Uses the same model and View method names as the category fragment presenters, but bound to
     * this contract's types.
     */
    public void getBannerList(HashMap<String, String> map) {
        io(mModel.getBannerList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBannerList(data);
            }
        });
    }

    public void getHomeGoods(HashMap<String, String> map) {
        io(mModel.getHomeGoods(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showHomeGoods(data);
            }
        });
    }

    /**
     * The base teardown runs first; the fields are nulled afterwards. Methods called after this
     * would build subscribers with a null error handler.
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
