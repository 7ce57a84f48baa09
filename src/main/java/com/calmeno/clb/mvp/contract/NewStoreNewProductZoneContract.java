package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 新品专区: the zone's head (act region_banner, type 2) arrives as its decoded JSON text.
 */
public interface NewStoreNewProductZoneContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showNewGoodsRegion(String result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getNewGoodsRegion(HashMap params);
    }
}
