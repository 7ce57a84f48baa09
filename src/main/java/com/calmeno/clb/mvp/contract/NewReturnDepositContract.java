/*
 * Gives the return-deposit screen one call: getAddDeposit emits text built from string parameters,
 * and the View shows it through showAddDeposit.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface NewReturnDepositContract {
    interface View extends IView {
        void showAddDeposit(String msg);
    }

    interface Model extends IModel {
        Observable<String> getAddDeposit(HashMap<String, String> map);
    }
}
