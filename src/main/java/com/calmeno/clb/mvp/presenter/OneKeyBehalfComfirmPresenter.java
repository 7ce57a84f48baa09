/*
 * Serves a confirm step for the dropshipping cart. getCartlist loads the cart for the chosen
 * address, and commitOrder submits it. Each passes the caller's map unchanged to the model and the
 * result to the matching view method through the shared Requests.request helper. The two calls are
 * independent here, and the view decides when to commit.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the older confirm page of the dropshipping cart: the cart by supplier for an address (oneComfirmCart) and the order it commits (oneCommitorder).
 */
@ActivityScope
public class OneKeyBehalfComfirmPresenter extends BasePresenter<OneKeyBehalfComfirmContract.Model, OneKeyBehalfComfirmContract.View> {
    /**
     * The only field the request path reads. onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public OneKeyBehalfComfirmPresenter(OneKeyBehalfComfirmContract.Model model, OneKeyBehalfComfirmContract.View rootView, RxErrorHandler handler,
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
     * Typed on both arguments, so the compiler ties the model's item type to the view callback.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getCartlist(HashMap<String, String> params) {
        // The map goes to the model unchanged, and the result goes to showCartlist.
        request(mModel.getCartlist(params), mRootView::showCartlist);
    }

    /**
     * showCommitResult is called only when the request succeeds. On failure, the view gets nothing
     * from this presenter.
     */
    public void commitOrder(HashMap<String, String> params) {
        request(mModel.commitOrder(params), mRootView::showCommitResult);
    }
}
