package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The foster screens (management and today's list, rooms, foster services, consumptions, the foster's detail):
 * the foster orders (foster_list) and the decoded reply of another act.
 */
public interface NewFosterManageContract {
    interface View extends IView {
        void showFosterList(List<NewFosterListTypeData> list);

        /** The decoded JSON of the act's reply, "" when it failed. */
        void showFosterData(String act, String json);
    }

    interface Model extends IModel {
        Observable<List<NewFosterListTypeData>> getFosterList(HashMap<String, String> params);

        /** An act of the foster service (getReFoster). */
        Observable<String> getFosterData(HashMap<String, String> params);

        /** An act of the cashier's service (the goods and services to pick). */
        Observable<String> getCashierData(HashMap<String, String> params);
    }
}
