/*
 * Declares a product-area contract whose four Model requests all return raw Observables.
 * Subscribers therefore cast each item to the StockStoreProduct, Goodsdetail or String that the
 * View callbacks take.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStockStoreActZhuanQuContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct(StockStoreProduct data);

        void showCartsp(StockStoreProduct data);

        void showGoodsdetail(Goodsdetail data);

        void showDistrictDetail(String data);
    }

    interface Model extends IModel {

        /**
         * Unlike getDistrictDetail's raw map, this one is typed HashMap<String, String>, so only
         * String keys and values compile.
         */
        Observable addStockStoreProduct(HashMap<String, String> params);

        Observable getGoodsdetail(String goodsId);

        Observable getCartsp();

        Observable getDistrictDetail(HashMap params);
    }
}
