/*
 * Contract for one Eleme order: the model fetches it from a parameter map as an
 * ElemeOrderDetailEntity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract of the Eleme order detail screen.
 */
public interface ElemeOrderDetailContract {
    interface View extends IView {
        /**
         * A result callback despite its getter-like name; it receives the fetched entity.
         */
        void getOrderDetailResult(ElemeOrderDetailEntity mRecordBean);
    }

    interface Model extends IModel {
        /**
         * One order (act orderInfo).
         */
        Observable<ElemeOrderDetailEntity> getOrderDetail(Map<String, String> params);
    }
}
