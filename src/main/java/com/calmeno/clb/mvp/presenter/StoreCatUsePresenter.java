package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the mall's 猫用 page under its older name (StoreCatUseFragment): the cat page's calls (its banner and
 * hot goods).
 */
public class StoreCatUsePresenter extends NewStockStoreCatPresenter {

    public StoreCatUsePresenter(NewStockStoreCatContract.Model model, NewStockStoreCatContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
