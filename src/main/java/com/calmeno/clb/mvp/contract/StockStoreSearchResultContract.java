/*
 * Declares stock-store search result requests: goods lists, goods detail by id, cart adds, cart
 * state and brand/category lists. Model calls return raw Observables, and list results reach the
 * View as strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StockStoreSearchResultContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showGoodListData(String result);
        void showGoodsdetail(Goodsdetail goodsDetail);
        void showStockStoreProduct(StockStoreProduct stockStoreProduct);
        void showCartsp(StockStoreProduct stockStoreProduct);
        void showBrandCatList(String result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getGoodListData(HashMap<String, String> params);
        /**
         * Unlike the map-based calls, detail is fetched by a single goods id string, and the View
         * receives it as a Goodsdetail.
         */
        Observable getGoodsdetail(String goodId);
        Observable addStockStoreProduct(HashMap<String, String> params);
        Observable getCartsp();

        Observable getBrandCatList(HashMap params);   //品牌区与分类区列表
    }
}
