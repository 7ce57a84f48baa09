/*
 * Declares requests for a new-goods region: adding to its cart, loading its detail and fetching
 * goods detail by id. All Model calls return untyped Observables. Region results reach the View as
 * strings, and goods detail arrives as a Goodsdetail.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreNewProductZoneContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showNewGoodsRegionCart(String result);
        void showNewGoodsRegionDetail(String result);
        void showGoodsdetail(Goodsdetail goodsDetail);

    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable addNewGoodsRegionCart(HashMap params);
        Observable getNewGoodsRegionDetail(HashMap params);
        Observable getGoodsdetail(String goodId);
    }
}
