package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of TopUpServiceFragment: the plans (system_recharge_list through getShopData) and the shops, and a plan
 * bought through the chain renewal's pay call (system_recharge_ultimate).
 */
public class TopUpServicePresenter extends LevelUpTadaPresenter {

    @Inject
    public TopUpServicePresenter(LevelUpTadaContract.Model model, LevelUpTadaContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
