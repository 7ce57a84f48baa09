/*
 * Passes its model, view and error handler to LocalGoodsPresenter, which does all the work for the
 * goods-picking screen; the application, image loader and app manager are accepted by the injected
 * constructor but not stored.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages the shop's products for MeituanSelectGoodsActivity: a page read moves the view's page on.
 */
@ActivityScope
public class MeituanSelectGoodsPresenter extends LocalGoodsPresenter<MeituanSelectGoodsBean, MeituanSelectGoodsContract.Model, MeituanSelectGoodsContract.View> {

    @Inject
    public MeituanSelectGoodsPresenter(MeituanSelectGoodsContract.Model model, MeituanSelectGoodsContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler);
    }
}
