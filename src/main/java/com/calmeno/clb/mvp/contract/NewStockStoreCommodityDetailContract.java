/*
 * Declares a commodity-detail contract: Model covers adding to cart, loading goods details, cart
 * contents, and listing and editing addresses, each returning a raw Observable. View callbacks
 * take StockStoreProduct, Goodsdetail, Address, Address lists, a Boolean or a bean nested in
 * Goodsdetail, so subscribers cast each emitted Object before calling them.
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

public interface NewStockStoreCommodityDetailContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct(StockStoreProduct data);

        void showCartsp(StockStoreProduct data);

        void showStoreBuyData(Goodsdetail data);

        void showAddressEditResult(Address data);

        void showAddressList(ArrayList<Address> data);

        void showAddressStatu(Boolean data);

        void showAddressDatas(ArrayList<Address> data);


        /**
         * Takes a bean nested inside Goodsdetail rather than a whole Goodsdetail, so the caller
         * passes that inner object.
         */
        void showJDdelivery(Goodsdetail.JdextraBean data);
    }

    interface Model extends IModel {

        /**
         * goodsId, propertyId and number are all Strings, so swapping any two still compiles.
         * Argument order must be checked by hand.
         */
        Observable addStockStoreProduct(String goodsId, String propertyId, String number);

        Observable getGoodsdetail(String goodsId);

        Observable getNewcomerAreaGoodsdetail(String goodsId);

        /**
         * Takes no parameters, while getAddressList and getAddressEdit take String maps; both list
         * callbacks take ArrayList<Address>.
         */
        Observable getAddressDatas();

        Observable getCartsp();

        Observable getAddressEdit(HashMap<String, String> params);

        Observable getAddressList(HashMap<String, String> params);

        Observable editAddress(HashMap<String, String> params);

        Observable getCheckJDdelivery(String goodsId);
    }
}
