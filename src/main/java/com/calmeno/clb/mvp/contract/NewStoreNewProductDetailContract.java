/*
 * Declares a new-product detail contract: Model requests add to cart, load goods details, cart
 * contents and addresses, edit an address and check a goods id, each returning a raw Observable.
 * View callbacks take StockStoreProduct, Goodsdetail, an Address list, a Boolean, a String or a
 * bean nested in Goodsdetail.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewStoreNewProductDetailContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct(StockStoreProduct data);

        void showCartsp(StockStoreProduct data);

        void showStoreBuyData(Goodsdetail data);

        void showNewGoodsRegionCart(String data);

        void showAddressDatas(ArrayList<Address> data);

        void showAddressStatu(Boolean data);


        void showJDdelivery(Goodsdetail.JdextraBean data);
    }

    interface Model extends IModel {

        /**
         * All three parameters are Strings, so swapping goodsId, skuIds and number still compiles;
         * the argument order must be checked by hand.
         */
        Observable addStockStoreProduct(String goodsId, String skuIds, String number);

        /**
         * A second add path that takes a raw HashMap instead of three positional Strings.
         */
        Observable addNewGoodsRegionCart(HashMap params);

        Observable getGoodsdetail(String goodsId);

        Observable getAddressDatas();

        Observable getCartsp();

        Observable editAddress(HashMap<String, String> params);

        Observable getCheckJDdelivery(String goodsId);
    }
}
