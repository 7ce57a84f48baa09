package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SelectVaretiesContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void getVarietyListDataResult(List<VarietyEntity> result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        /**
         * Same signature as in SelectVareties2Contract: Object-valued postData plus a separate
         * fromType, emitting a typed VarietyEntity list.
         */
        Observable<List<VarietyEntity>> getVarietyListData(HashMap<String, Object> postData, String fromType);
    }
}
