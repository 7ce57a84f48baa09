/*
 * Drives a paged shift list. The View receives a page of ScheduleNumberBean entries with an
 * isRefresh flag, and it also has paging hooks: setPageNum, finishRefresh and finishLoadMore. The
 * Model's three calls each take a string-to-string map and emit either the list or a Boolean
 * outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/** 班次: 列表 (get_frequency), 删除 (del_frequency), 新增与编辑 (add_frequency / edit_frequency). */
public interface ScheduleNumberSettingContract {

    interface View extends IView {
        void setPageNum(int pageNum);

        void finishRefresh();

        void finishLoadMore();

        void getScheduleNumberDataResult(List<ScheduleNumberBean> list, boolean isRefresh);

        void setDeleteScheduleNumberResult(boolean success);

        /** The answer to a shift's add or edit. */
        default void setScheduleNumberResult(boolean success) {
        }
    }

    interface Model extends IModel {
        Observable<List<ScheduleNumberBean>> getScheduleNumberData(HashMap<String, String> map);

        Observable<Boolean> setDeleteScheduleNumber(HashMap<String, String> map);

        /**
         * One call covers both adding and editing a shift. Its Boolean matches
         * setScheduleNumberResult, a default no-op, so a View without an add or edit form need not
         * implement it.
         */
        Observable<Boolean> setScheduleNumber(HashMap<String, String> map);
    }
}
