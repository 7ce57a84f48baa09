/*
 * MVP contract for adding a health record: the Model fetches the manager list as raw text and
 * saves the record, and the View receives both results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface AddHealthRecordContract {
    interface View extends IView {
        void showManagerLis(String data);
        void showsavaHealthState(Boolean success);
    }

    interface Model extends IModel {
        Observable<String> getManagerList(HashMap<String, String> map);
        Observable<String> savaHealthData(HashMap<String, String> map);
    }
}
