/*
 * Presenter for picking shop products for Eleme. It inherits its paging and loading from
 * LocalGoodsPresenter, typed to ElemeSelectGoodBean.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages the shop's products for ElemeSelectGoodsActivity: a page read moves the view's page on.
 */
@ActivityScope
public class ElemeSelectGoodsPresenter extends LocalGoodsPresenter<ElemeSelectGoodBean, ElemeSelectGoodsContract.Model, ElemeSelectGoodsContract.View> {

    /**
     * Only model, view and error handler are passed to LocalGoodsPresenter. The application, image
     * loader and app manager are accepted and not kept.
     */
    @Inject
    public ElemeSelectGoodsPresenter(ElemeSelectGoodsContract.Model model, ElemeSelectGoodsContract.View rootView, RxErrorHandler handler,
                                     Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler);
    }
}
