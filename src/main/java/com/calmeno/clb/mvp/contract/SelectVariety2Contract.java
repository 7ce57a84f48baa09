package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Declares no methods, so View and Model add nothing beyond IView and IModel.
 */
public interface SelectVariety2Contract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {

    }
    //定义 Model 处理数据方法
    interface Model extends IModel {

    }
}
