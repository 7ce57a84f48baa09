/*
 * Runs the order list screen. The model loads a page of orders, commits an order by id and
 * agentid, cancels a Pintuan order, confirms receipt and finishes an order. The list reaches the
 * view with a message string, the cancel result comes back as a string, and receipt and finish
 * come back as Booleans.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyOrder2Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderListResult(ArrayList<MyOrder> orderList, String msg);
        void commitOrderResult(OrderResult orderResult);
        void showConfirmReceipt(Boolean aBoolean);
        void showPintuanOrderCancel(String str);
        void finishedOrderResult(Boolean aBoolean);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * The page and the page size are ints, while the token and the order type are strings.
         */
        Observable<ArrayList<MyOrder>> getOrderList(String token, String type, int page, int pageSize);

        Observable<OrderResult> commitOrder(String token, int id, int agentid);

        Observable getPintuanOrderCancel(HashMap orderId);

        Observable confirmReceipt(String id);

        Observable finishedOrder(String token, String orderId);
    }
}
