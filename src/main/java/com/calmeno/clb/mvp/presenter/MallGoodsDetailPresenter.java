package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * What the mall zones' product details (new-product and special-sale) share: a model call's reply handed to the
 * screen on the main thread, and the zone's cart post.
 */
public abstract class MallGoodsDetailPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    protected RxErrorHandler mErrorHandler;
    protected Application mApplication;
    protected ImageLoader mImageLoader;
    protected AppManager mAppManager;

    protected MallGoodsDetailPresenter(M model, V rootView, RxErrorHandler handler, Application application,
                                       ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** The contracts' models answer raw Observables; each reply is of the type that its show method takes. */
    @SuppressWarnings("unchecked")
    protected <T> void request(Observable observable, Consumer<T> show) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T data) {
                        try {
                            show.accept(data);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * 加入购物车: the zone's product goes into the mall cart like any product (act cart), without a spec.
     */
    protected static HashMap<String, String> cartMap(String id, String num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "cart");
        map.put("id", id);
        map.put("propertyid", "");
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
