package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pad's stock transfer: the stock-out's calls (brand_list, category_list, inventory_list), the
 * chain's shops to transfer to (shop_list) and the transfer itself (stock_transfer, through the stock-out's post).
 */
@ActivityScope
public class NewTabAddTransfersPresenter extends NewTabOutStoragePresenter {

    @Inject
    public NewTabAddTransfersPresenter(NewTabOutStorageContract.Model model, NewTabOutStorageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    public void getShopList(HashMap<String, String> params, Consumer<String> show) {
        request(mModel.getStockOut(params), show);
    }
}
