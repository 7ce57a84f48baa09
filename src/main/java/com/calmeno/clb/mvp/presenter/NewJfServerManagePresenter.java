/*
 * Adds one alias to RsServiceManagePresenter: deleteShopServiceState passes its parameters
 * straight to the inherited deleteService. It carries no @Inject or scope annotation, so Dagger
 * cannot build it through this constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewJfServerManageFragment: the service list's presenter, its delete under the fragment's name.
 */
public class NewJfServerManagePresenter extends RsServiceManagePresenter {
    public NewJfServerManagePresenter(RsServiceManageContract.Model model, RsServiceManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    /**
     * Uses the same map and the same result path as deleteService; nothing is added or checked
     * here.
     */
    public void deleteShopServiceState(HashMap<String, String> params) {
        deleteService(params);
    }
}
