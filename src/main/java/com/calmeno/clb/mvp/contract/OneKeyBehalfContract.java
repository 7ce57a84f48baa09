/*
 * Declares the View callbacks and Model requests for goods lists, goods detail, stock-store cart
 * adds, cart state, banners and brand/category lists. Every Model method returns a raw RxJava
 * Observable, so its element type is unchecked and callers must cast what it emits. List, banner
 * and brand results reach the View as plain strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OneKeyBehalfContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showGoodListData(String result);
        void showGoodsdetail(OneKeyProductInfo goodsDetail);
        void showStockStoreProduct(StockStoreProduct stockStoreProduct);
        void showCartsp(StockStoreProduct stockStoreProduct);
        void showBannerList(String result);
        void showBrandCatList(String result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getGoodListData(HashMap<String, String> params);
        Observable getGoodsdetail(HashMap params);
        Observable addStockStoreProduct(HashMap<String, String> params);
        /**
         * Takes no parameters, unlike the other Model calls.
         */
        Observable getCartsp();

        Observable getBannerList(HashMap params);   //查询广告轮播列表
        Observable getBrandCatList(HashMap params);   //品牌区与分类区列表
    }
}
