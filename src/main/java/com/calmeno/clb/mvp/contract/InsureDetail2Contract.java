/*
 * Loads an insurance detail screen: the model takes a raw HashMap of request values, and the view
 * receives the result as one InsureDetailEntity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InsureDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InsureDetail2Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInsureDetailResult(InsureDetailEntity insureDetailEntity);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getInsureDetail(HashMap params);
    }
}
