package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the barcode stock count (InventoryPDActivity): the new stock count's calls (inventory_list by the
 * code, inStockByBarcode).
 */
public class InventoryPDPresenter extends NewAddInventoryPDPresenter {

    public InventoryPDPresenter(NewAddInventoryPDContract.Model model, NewAddInventoryPDContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
