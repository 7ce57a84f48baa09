/*
 * Runs two requests of a category screen: loading the child list and deleting an entry. For each,
 * the caller's parameter map goes unchanged to the model, and the single result goes to the View
 * method paired with it. Both share one private helper, which hands the observable, the consumer,
 * the root view and the error handler to Requests.request. The injected references live until
 * onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the small-category list of a category (small_category_list, small_category_delete).
 */
@ActivityScope
public class NewPhoneAddCategoryPresenter extends BasePresenter<NewPhoneAddCategoryContract.Model, NewPhoneAddCategoryContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPhoneAddCategoryPresenter(NewPhoneAddCategoryContract.Model model, NewPhoneAddCategoryContract.View rootView, RxErrorHandler handler,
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
     * The parameter is a typed Observable<T>, so the compiler checks that the model's element type
     * matches the View callback's parameter.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getCategoryChildList(HashMap<String, String> params) {
        request(mModel.getCategoryChildList(params), mRootView::showCategoryChildListData);
    }

    /**
     * The map is passed on untouched, so which entry is deleted depends only on what the caller
     * put in it.
     */
    public void getDeleteCategory(HashMap<String, String> params) {
        request(mModel.getDeleteCategory(params), mRootView::deleteCategoryState);
    }
}
