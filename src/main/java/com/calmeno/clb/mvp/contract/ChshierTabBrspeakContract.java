/*
 * Serves the cashier appointment tab. The order list comes back from the model as a String for
 * showCashierServiceOrderLists, and confirming an appointment emits a Boolean for
 * showConfirmBrspeakState.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 收银-预约-预约
 */
public interface ChshierTabBrspeakContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showCashierServiceOrderLists(String str);
        void showConfirmBrspeakState(Boolean isSuccess);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable<String> getCashierServiceOrderLists(HashMap<String, String> params);
        Observable<Boolean> confirmBrspeak(HashMap<String, String> params);
    }
}
