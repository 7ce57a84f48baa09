/*
 * Declares a view for an order list with delete, loading and stock-in callbacks, each loading
 * callback taking a message; its model adds nothing to IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void delOrderResult(boolean b, String s);

        void startLoadMore(String message);

        void endLoadMore(String message);

        void showLoading(String message);

        void hideLoading(String message);

        void showGoodsStockIn(Boolean result);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
    }
}
