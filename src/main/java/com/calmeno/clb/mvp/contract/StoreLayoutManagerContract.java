/*
 * Drives a paged staff schedule. The View receives a StoreLayoutManagerBean with an isRefresh
 * flag, and it has the paging hooks setPageNum, finishRefresh and finishLoadMore. Both Model calls
 * take a string-to-string map.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/** 排班: 员工的排班列表与一名员工的一周 (manager_scheduling_list), 为一天排班 (add_scheduling). */
public interface StoreLayoutManagerContract {

    interface View extends IView {
        void setPageNum(int pageNum);

        void finishRefresh();

        void finishLoadMore();

        void getStoreLayoutDataResult(StoreLayoutManagerBean result, boolean isRefresh);

        /** The answer to a day's scheduling. */
        default void setSchedulingResult(boolean success) {
        }
    }

    interface Model extends IModel {
        Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> map);

        /**
         * Its Boolean matches setSchedulingResult, a default no-op, so a View that does not
         * schedule need not implement it.
         */
        Observable<Boolean> setScheduling(HashMap<String, String> map);
    }
}
