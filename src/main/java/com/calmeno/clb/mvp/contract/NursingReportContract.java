package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NursingReportList;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The grooming reports (washList, a page at a time) and deleting one (delWash).
 */
public interface NursingReportContract {
    interface View extends IView {
        void onLoadSuccess(List<NursingReportList> nursingReportLists);

        void onRefreshSuccess(List<NursingReportList> nursingReportLists);

        void onDelWashSuccess();
    }

    interface Model extends IModel {
        /** A page of reports; the first carries the reply's page_info. */
        Observable<List<NursingReportList>> getWashList(HashMap<String, String> params);

        Observable<Boolean> delWash(HashMap<String, String> params);
    }
}
