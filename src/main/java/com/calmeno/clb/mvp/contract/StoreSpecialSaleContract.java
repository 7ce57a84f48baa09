/*
 * Declares a special-price region's cart add and top banner request. Both take raw params maps and
 * return untyped Observables, and their results reach the View as plain strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreSpecialSaleContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showSpecialPriceCart(String result);
        void showRegionBanner(String result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable addSpecialPriceCart(HashMap params);
        Observable getRegionBanner(HashMap params);     //特价专区顶部图片

    }
}
