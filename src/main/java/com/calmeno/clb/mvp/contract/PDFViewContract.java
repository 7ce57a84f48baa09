/*
 * Pairs one request with one View callback: getIssuances takes a raw params map and returns an
 * untyped Observable, while the View receives the result as an IssuancesEnntiy.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.IssuancesEnntiy;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PDFViewContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void getIssuancesResult(IssuancesEnntiy result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        Observable getIssuances(HashMap params);
    }
}
