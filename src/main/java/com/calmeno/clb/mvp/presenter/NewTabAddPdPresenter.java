/*
 * Reuses NewAddInventoryPDPresenter unchanged under its own activity-scoped type, so the pad
 * screen gets all of that parent's requests.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pad's new stock count: the phone's calls (inventory_list, inStockByBarcode).
 */
@ActivityScope
public class NewTabAddPdPresenter extends NewAddInventoryPDPresenter {

    @Inject
    public NewTabAddPdPresenter(NewAddInventoryPDContract.Model model, NewAddInventoryPDContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        // Passes all six dependencies unchanged to the parent constructor; this subclass adds no
        // fields or methods.
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
