/*
 * Gives the cancel screen every request of MeituanOrderManagePresenter and adds no fields or
 * methods of its own; as a separate type, it can be injected as its own activity-scoped instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the Meituan order's cancelling (MeituanOrderCancelActivity): the order screen's cancel_order.
 */
@ActivityScope
public class MeituanOrderCancelPresenter extends MeituanOrderManagePresenter {

    /**
     * All six arguments go straight to the parent constructor, which keeps the handler,
     * application, image loader and app manager.
     */
    @Inject
    public MeituanOrderCancelPresenter(MeituanOrderManageContract.Model model, MeituanOrderManageContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
