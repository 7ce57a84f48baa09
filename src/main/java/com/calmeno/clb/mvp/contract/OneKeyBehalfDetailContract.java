/*
 * The View has three callbacks while the Model declares eight calls. Seven of the calls return raw
 * Observables, so only getAddress fixes its item type at compile time.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One-piece dropshipping product detail: the product (act oneGoodsInfo), adding it to the
 * dropshipping cart (addEditMallCart) and the cart count (getMallCartsp).
 */
public interface OneKeyBehalfDetailContract {
    interface View extends IView {
        void showGoodsdetail(OneKeyProductInfo goodsDetail);

        /**
         * Both this callback and showCartsp receive a StockStoreProduct, so the two are told apart
         * only by which one is called.
         */
        void showStockStoreProduct(StockStoreProduct stockStoreProduct);

        void showCartsp(StockStoreProduct stockStoreProduct);
    }

    interface Model extends IModel {
        Observable getGoodsdetail(String id, String propertyid);

        /**
         * All three arguments are Strings, including numbers, so a quantity must be turned into
         * text before the call.
         */
        Observable addStockStoreProduct(String productid, String propertyid, String numbers);

        Observable getCartsp();

        Observable getCheckJDdelivery(String productId);

        Observable getAddressDatas();

        Observable editAddress(HashMap<String, String> hashMap);

        Observable getNewcomerAreaGoodsdetail(String id);

        /**
         * The only Model call here that takes a token. It narrows the result by cityId and areaId,
         * all passed as Strings.
         */
        Observable<ArrayList<Address1>> getAddress(String token, String cityId, String areaId);
    }
}
