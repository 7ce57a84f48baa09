/*
 * Holds the model and view for the shipping information screen and defines no requests of its own.
 * The error handler, application, image loader and app manager are injected but not kept, so there
 * is nothing extra to clear on destroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MeituanShippingInformationPresenter extends BasePresenter<MeituanShippingInformationContract.Model, MeituanShippingInformationContract.View> {

    @Inject
    public MeituanShippingInformationPresenter(MeituanShippingInformationContract.Model model, MeituanShippingInformationContract.View rootView, RxErrorHandler handler,
                                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
