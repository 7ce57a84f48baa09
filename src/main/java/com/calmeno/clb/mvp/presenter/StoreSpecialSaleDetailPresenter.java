/*
 * Extends MallGoodsDetailPresenter with the requests of a product detail screen: the product, the
 * cart contents, stock, adding to the cart, the address list, an address edit and a delivery
 * check. Each method pairs one model observable with the view method that takes its result, and
 * passes both to the inherited request helper with the result type named explicitly. The cart map
 * used by addSpecialPriceCart is also inherited.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 特卖专区商品详情: the product, the cart count, addresses and JD delivery.
 */
@ActivityScope
public class StoreSpecialSaleDetailPresenter extends MallGoodsDetailPresenter<StoreSpecialSaleDetailContract.Model, StoreSpecialSaleDetailContract.View> {

    /**
     * Every dependency goes straight to the base class; this class keeps no state of its own.
     */
    @Inject
    public StoreSpecialSaleDetailPresenter(StoreSpecialSaleDetailContract.Model model, StoreSpecialSaleDetailContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    public void getGoodsdetail(String id) {
        this.<Goodsdetail>request(mModel.getGoodsdetail(id), mRootView::showStoreBuyData);
    }

    public void getCartsp() {
        this.<StockStoreProduct>request(mModel.getCartsp(), mRootView::showCartsp);
    }

    public void addStockStoreProduct(String id, String propertyId, String num) {
        this.<StockStoreProduct>request(mModel.addStockStoreProduct(id, propertyId, num), mRootView::showStockStoreProduct);
    }

    public void addSpecialPriceCart(String id, String num) {
        // cartMap(id, num) is inherited; only the product id and quantity are supplied here.
        this.<String>request(mModel.addSpecialPriceCart(cartMap(id, num)), mRootView::showSpecialPriceCart);
    }

    public void getAddressDatas() {
        this.<ArrayList<Address>>request(mModel.getAddressDatas(), mRootView::showAddressDatas);
    }

    public void editAddress(Map<String, String> map) {
        // The incoming Map is copied into a new HashMap. Any Map implementation is accepted, and
        // the caller's own map is never handed to the model.
        this.<Boolean>request(mModel.editAddress(new HashMap<>(map)), mRootView::showAddressStatu);
    }

    public void getCheckJDdelivery(String id) {
        // The result type is Goodsdetail.JdextraBean, which is what showJDdelivery takes.
        this.<Goodsdetail.JdextraBean>request(mModel.getCheckJDdelivery(id), mRootView::showJDdelivery);
    }
}
