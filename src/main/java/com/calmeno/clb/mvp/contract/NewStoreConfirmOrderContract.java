/*
 * Declares an order-confirmation contract. getCartlist and getCouponList emit typed lists.
 * getcommitorderData returns a raw Observable whose item must be cast to OrderResult before
 * showcommitorderData can take it.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NewStoreConfirmOrderContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showcommitorderData(OrderResult data);

        /**
         * Takes a List, and getCartlist emits an ArrayList, which is a List, so the emitted items
         * pass without conversion. orderType is an extra int that getCartlist's result does not
         * carry.
         */
        void showCartlist(List<NewStockStoreOrderDetail> data, int orderType);

        void showCouponListResult(ArrayList<Coupon> data, int type);
    }

    interface Model extends IModel {

        Observable getcommitorderData(HashMap<String, String> params);

        Observable<ArrayList<NewStockStoreOrderDetail>> getCartlist(String act, String addressId, String coupons);

        Observable<ArrayList<Coupon>> getCouponList(HashMap params);
    }
}
