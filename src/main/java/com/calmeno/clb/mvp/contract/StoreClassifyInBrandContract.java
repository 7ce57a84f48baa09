/*
 * Pairs one brand-list request with its View callback. A raw params map goes in and an untyped
 * Observable comes out, while the View takes an ArrayList of NewBrand, so the emitted value must
 * be cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewBrand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StoreClassifyInBrandContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showAgentBrand(ArrayList<NewBrand> result);  //分类页面
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getAgentBrand(HashMap params);    //分类页面
    }
}
