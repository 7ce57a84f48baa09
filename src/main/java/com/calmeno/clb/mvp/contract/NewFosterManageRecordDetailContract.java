/*
 * Declares the MVP pair of deleting a foster record, in which the model emits the answer as a
 * string for a map and the view receives it.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface NewFosterManageRecordDetailContract {
    interface View extends IView {
        void showDelManagerRecord(String data);
    }

    interface Model extends IModel {
        Observable<String> getDelManagerRecord(HashMap<String, String> map);
    }
}
