/*
 * Declares the MVP pair of swapping a cashier product: the model emits the candidates as a string
 * and emits a Boolean from changePro, each built from a parameter map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewCashierChanageProContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        void showCandidates(String data);
        void showChangeResult(Boolean isOK);
    }

    interface Model extends IModel {
        Observable<String> getCandidates(HashMap<String, String> params);
        Observable<Boolean> changePro(HashMap<String, String> params);
    }
}
