package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Contract of the group-buy (拼团) zone: one paged list of group-buy products.
 */
public interface GroupBookAreaContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showPintuanRegion(String data);
    }

    interface Model extends IModel {

        Observable getPintuanRegion(HashMap<String, String> params);
    }
}
