/*
 * Pairs getData with the View callback showData. The call takes an act name, a token and two ints,
 * page and size, and emits an ArrayList of RechargeRecord, which showData receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface RechargeRecordContract {
    interface View extends IView {
        void showData(ArrayList<RechargeRecord> records);
    }

    interface Model extends IModel {
        Observable<ArrayList<RechargeRecord>> getData(String act, String token, int page, int size);
    }
}
