/*
 * Pairs one Model call, saveProduct, with the View callback showSaveState. The call takes a
 * string-to-string parameter map and emits a Boolean save outcome, which that callback receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ProductAddEditContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        void showSaveState(Boolean data);
    }

    interface Model extends IModel {
        Observable<Boolean> saveProduct(HashMap<String, String> params);
    }
}
