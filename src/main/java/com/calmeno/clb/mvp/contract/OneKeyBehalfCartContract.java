/*
 * Declares a cart contract: Model adds goods, lists the cart and addresses, deletes goods and runs
 * a cart-goods operation, each returning a raw Observable. View takes a StockStoreProduct, a
 * String cart list, an Address list, a Boolean or a HandleCartsGoods.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OneKeyBehalfCartContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct(StockStoreProduct data);

        void showOneKeyBehalCartList(String data);

        void showAddress(ArrayList<Address> data);

        void showdelGoods(Boolean data);

        void showHandleCartsgoods(HandleCartsGoods data);
    }

    interface Model extends IModel {

        /**
         * Uses the goodsId, propertyId, number order of the other add calls. All three are Strings,
         * so the order is unchecked.
         */
        Observable addStockStoreProduct(String goodsId, String propertyId, String number);

        Observable getAddress();

        /**
         * Typed HashMap<String, String>, unlike the raw map taken by getHandleCartsgoods.
         */
        Observable getOneKeyBehalCartList(HashMap<String, String> params);

        /**
         * Deletes by a single String id, where getOneKeyBehalCartList and getHandleCartsgoods take
         * parameter maps.
         */
        Observable delGoods(String extraOrdersId);

        Observable getHandleCartsgoods(HashMap params);
    }
}
