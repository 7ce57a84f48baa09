/*
 * A presenter with no requests of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class StockStoreClassifyPresenter extends BasePresenter<StockStoreClassifyContract.Model, StockStoreClassifyContract.View> {

    /**
     * The handler, application, image loader and app manager are accepted but not stored, so there
     * is nothing to clear on destroy.
     */
    @Inject
    public StockStoreClassifyPresenter(StockStoreClassifyContract.Model model, StockStoreClassifyContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
