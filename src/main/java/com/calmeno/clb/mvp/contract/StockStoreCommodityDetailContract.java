/*
 * Pairs a product detail, emitted as a Goodsdetail entity for showGoodsDetail, with adding the
 * product to the cart, whose Boolean matches showAddCart. Both Model calls take a string-to-string
 * parameter map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StockStoreCommodityDetailContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        void showGoodsDetail(Goodsdetail goodsdetail);
        void showAddCart(Boolean isOK);
    }

    interface Model extends IModel {
        Observable<Goodsdetail> getGoodsDetail(HashMap<String, String> params);
        Observable<Boolean> addStockStoreProduct(HashMap<String, String> params);
    }
}
