/*
 * Gives AddRecordActivityActivity the whole behaviour of the health record presenter:
 * getManagerList and savaHealthData with the same contract, View callbacks and teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of AddRecordActivityActivity: the health record form's (AddHealthRecordPresenter).
 */
@ActivityScope
public class AddRecordActivityPresenter extends AddHealthRecordPresenter {

    @Inject
    public AddRecordActivityPresenter(AddHealthRecordContract.Model model, AddHealthRecordContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
