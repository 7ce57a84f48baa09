package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The appointment screens (list, detail, add, edit): the appointments (the bespeak service's acts), the members
 * with their pets, and the clerks, each answered as the decoded JSON of its act.
 */
public interface ReservationServiceDetailContract {
    interface View extends IView {
        /** The decoded JSON of the act's reply, "" when it failed. */
        void showData(String act, String json);
    }

    interface Model extends IModel {
        Observable<String> getBespeak(HashMap<String, String> params);

        Observable<String> getMember(HashMap<String, String> params);

        Observable<String> getManager(HashMap<String, String> params);
    }
}
