package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * A grooming report (washInfo, or wash_info for a pet's service record).
 */
public interface NrReportDetailsContract {
    interface View extends IView {
        void onLoadSuccess(NursingReportDetail nursingReportList);
    }

    interface Model extends IModel {
        Observable<NursingReportDetail> getWashInfo(HashMap<String, String> params);
    }
}
