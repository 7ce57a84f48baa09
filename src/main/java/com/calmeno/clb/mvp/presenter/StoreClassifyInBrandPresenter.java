/*
 * Loads the agent brand list from the model and shows it as a parsed list of NewBrand. The request
 * runs on the io scheduler, is delivered on the main thread and is bound to the View's lifecycle.
 * Errors go to the subscriber's handler. The injected collaborators are held until onDestroy
 * clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.entity.NewBrand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StoreClassifyInBrandPresenter extends BasePresenter<StoreClassifyInBrandContract.Model, StoreClassifyInBrandContract.View> {
    /**
     * Injected once; only mErrorHandler is read, by the subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreClassifyInBrandPresenter(StoreClassifyInBrandContract.Model model, StoreClassifyInBrandContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @SuppressWarnings("unchecked")
    public void getAgentBrand(HashMap<String, String> map) {
        // The caller's map is sent unchanged, and the reply arrives already typed as
        // ArrayList<NewBrand>.
        mModel.getAgentBrand(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<NewBrand>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<NewBrand> list) {
                        // An empty list is passed on as it is; the View decides what to show.
                        mRootView.showAgentBrand(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
