/*
 * Drives an order detail page. The model loads an order's products by order number and int page
 * index, requests a UnifiedOrder given two URL strings, commits an order with flag and type ints,
 * and fetches logistics from a raw HashMap. The view shows each result and is told when loading
 * more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMyOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showLogistics(String logistics);

        void ProductListResult(MyOrderDetail list);

        void getUnifiedOrderResult(UnifiedOrder list);

        void endLoadMore();

        void commitOrderResult(OrderResult orderResult);

        void startLoadMore();
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable<MyOrderDetail> getProductList(String orderNo, int pageIndex);

        Observable<UnifiedOrder> getUnifiedOrder(String orderNo, String url, String interfaceUrl);

        Observable<OrderResult> commitOrder(String orderId, int flag, int type);

        Observable getLogistics(HashMap params);
    }
}
