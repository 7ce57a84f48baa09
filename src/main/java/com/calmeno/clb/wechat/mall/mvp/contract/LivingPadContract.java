/*
 * Defines the living list screen's view callbacks and the model calls behind them. The model
 * fetches entries and categories, and syncs, puts away and deletes entries. Each model call
 * returns an Observable, and its result is handed to the view method of matching name.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.model.entity.LivingKind;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface LivingPadContract {
    interface View extends IView {

        void getLivingDataResult(List<LivingListData> data,boolean isLoadMore);

        void setSyncDataResult(boolean aBoolean);

        void setPutAwayResult(boolean b);


        void getLivingCategory(List<LivingKind> data);

        void deleteDataResult(boolean aBoolean);
    }

    interface Model extends IModel {

        Observable<List<LivingListData>> getLivingData(HashMap<String, Object> params);

        /**
         * The Boolean results report success, and false also covers a success response whose
         * payload is empty, as the model's mapping shows.
         */
        Observable<Boolean> setSyncData(HashMap<String, Object> params);

        Observable<Boolean> setPutAway(HashMap<String, Object> params);

        Observable<List<LivingKind>> getLivingCategory(HashMap<String, Object> params);

        Observable<Boolean> deleteData(HashMap<String, Object> params);
    }
}
