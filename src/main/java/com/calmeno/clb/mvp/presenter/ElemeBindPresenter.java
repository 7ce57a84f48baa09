/*
 * Presenter for the Eleme binding screen with no requests of its own. It only passes model and
 * view to the base class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ElemeBindContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ElemeBindPresenter extends BasePresenter<ElemeBindContract.Model, ElemeBindContract.View> {

    public ElemeBindPresenter(ElemeBindContract.Model model, ElemeBindContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
