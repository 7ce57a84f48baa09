/*
 * Declares the MVP pair of the Meituan order detail screen, in which the model emits one
 * MeituanOrderDetail for a parameter map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract of the Meituan order detail screen.
 */
public interface MeituanOrderDetailContract {
    interface View extends IView {
        /**
         * Receives the order that the model's getOrderDetail emitted.
         */
        void getOrderDetailResult(MeituanOrderDetail result);
    }

    interface Model extends IModel {
        /**
         * One order (act order_detail).
         */
        Observable<MeituanOrderDetail> getOrderDetail(Map<String, String> params);
    }
}
