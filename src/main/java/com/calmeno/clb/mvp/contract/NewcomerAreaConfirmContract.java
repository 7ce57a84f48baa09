/*
 * Declares an order-confirmation contract whose Model methods confirm the cart, bind a discount,
 * commit an order, call unifiedorderApp and fetch addresses, all returning raw Observables. View
 * receives OrderResult, StockStoreOrderDetail, Recharge, an Address list, a Boolean or a String,
 * so each emitted Object is cast to the callback's type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewcomerAreaConfirmContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showcommitOrder(OrderResult data);

        void showComfirmCartlist(StockStoreOrderDetail data);

        void showbindStoreDiscount(Boolean data);

        void showunifiedorderApp(Recharge data);

        void showAddressList(ArrayList<Address> data);

        void show_repurchase_region(String data);
    }

    interface Model extends IModel {

        /**
         * Takes six Strings, so the compiler cannot catch a swap; keep the order cartID,
         * addressId, couponID, payType, couponTitle, invoiceTitle. commitAreaconfimOrder takes the
         * same kind of data as a String map.
         */
        Observable commitOrder(String cartID, String addressId, String couponID, String payType, String couponTitle, String invoiceTitle);

        Observable comfirmCartlist(String extraOrdersId);

        /**
         * Overloaded by arity: one argument selects the extraOrdersId form, three select the
         * id, addressId, coupon form.
         */
        Observable comfirmCartlist(String id, String addressId, String coupon);

        Observable bindStoreDiscount(String cartId);

        /**
         * id comes before payType, and because both are Strings, passing them reversed still
         * compiles.
         */
        Observable unifiedorderApp(String id, String payType);

        Observable getAddressList(HashMap<String, String> params);

        Observable commitAreaconfimOrder(HashMap<String, String> params);

        Observable get_repurchase_region(HashMap<String, String> params);
    }
}
