package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a foster's consumption: the goods and services to pick, and the consumption added: the foster screens' calls.
 */
@ActivityScope
public class NewFosterAddConsumePresenter extends NewFosterManagePresenter {

    @Inject
    public NewFosterAddConsumePresenter(NewFosterManageContract.Model model, NewFosterManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
