package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InsureEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InsureContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh tells a first load apart from a further page.
         */
        void getInsuranceListResult(InsureEntity entity,boolean isRefresh);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * Map values are Objects, so non-string values can be passed.
         */
        Observable getInsuranceList(HashMap<String,Object> params);
    }
}
