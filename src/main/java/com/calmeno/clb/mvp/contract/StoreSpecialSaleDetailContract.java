/*
 * Declares the requests for a special-price detail screen: region cart add, stock-store cart add,
 * goods detail, cart state, a getCheckJDdelivery check, and address loading and editing. Every
 * Model call returns an untyped Observable, so each emitted value must be cast to the type its
 * View callback takes.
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

public interface StoreSpecialSaleDetailContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showSpecialPriceCart(String result);
        void showStockStoreProduct(StockStoreProduct stockStoreProduct);
        void showCartsp(StockStoreProduct cartsp);
        void showStoreBuyData(Goodsdetail goodsDetail);
        void showJDdelivery(Goodsdetail.JdextraBean extra);
        void showAddressDatas(ArrayList<Address> data);
        void showAddressStatu(Boolean data);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable addSpecialPriceCart(HashMap params);     //特价专区加入购物车
        /**
         * goodId, skuId and buyCount are positional Strings, so buyCount is passed as text rather
         * than as a number.
         */
        Observable addStockStoreProduct(String goodId,String skuId,String buyCount);
        Observable getGoodsdetail(String goodId);
        Observable getCartsp();
        Observable getCheckJDdelivery(String goodId);
        Observable getAddressDatas();
        Observable editAddress(HashMap<String, String> params);
    }
}
