/*
 * Reuses NewGoodsStockInSetCatPresenter's category requests unchanged, handing it every dependency
 * it receives and taking that presenter's contract types for model and view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a card or coupon's product range (SetProductRangeActivity): the shop's categories (category_list).
 */
public class ProductRangePresenter extends NewGoodsStockInSetCatPresenter {

    public ProductRangePresenter(NewGoodsStockInSetCatContract.Model model, NewGoodsStockInSetCatContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
