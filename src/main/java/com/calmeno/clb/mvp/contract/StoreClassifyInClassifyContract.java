/*
 * Pairs one category-list request with its View callback. getCatetoryList takes a raw params map
 * and returns an untyped Observable, while the View expects an ArrayList of
 * StoreClassifyInClassify, so the emitted value must be cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StoreClassifyInClassifyContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showCatetoryList(ArrayList<StoreClassifyInClassify> result);  //分类页面
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getCatetoryList(HashMap params);    //分类页面
    }
}
