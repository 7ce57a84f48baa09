/*
 * Presenter for the Eleme refund detail screen that makes no requests of its own. It only hands
 * model and view to the base class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ElemeRefundDetailPresenter extends BasePresenter<ElemeRefundDetailContract.Model, ElemeRefundDetailContract.View> {

    /**
     * Dagger supplies the usual six arguments, but only model and view are kept. The handler,
     * application, image loader and app manager are not stored.
     */
    @Inject
    public ElemeRefundDetailPresenter(ElemeRefundDetailContract.Model model, ElemeRefundDetailContract.View rootView, RxErrorHandler handler,
                                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
