/*
 * Backs a promotion list with cart actions. The view shows the promotion list, a goods detail, and
 * StockStoreProduct results both for adding a product and for reading the cart. Every Model method
 * returns a raw, untyped Observable, so the element types are not checked at compile time.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface DanpinPromotionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showData(ArrayList<DanpinPromotion> data);

        void showStockStoreProduct(StockStoreProduct data);

        void showStoreBuyData(Goodsdetail data);

        void showCartsp(StockStoreProduct data);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * Unlike the other requests, getData takes the page index and page size as ints, not a map.
         */
        Observable getData(int p, int rollpage);

        Observable addStockStoreProduct(HashMap<String, String> params);

        Observable getGoodsdetail(String id);

        Observable getCartsp();
    }
}
