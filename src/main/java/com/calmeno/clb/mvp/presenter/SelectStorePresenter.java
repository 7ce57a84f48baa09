/*
 * Store-selection presenter that makes no requests; it only ties the model and view together
 * through the base presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SelectStoreContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelectStorePresenter extends BasePresenter<SelectStoreContract.Model, SelectStoreContract.View> {

    /**
     * The handler and other services are accepted but not stored; only model and view reach the
     * base.
     */
    public SelectStorePresenter(SelectStoreContract.Model model, SelectStoreContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
