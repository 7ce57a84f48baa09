package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SelectVareties2Contract {
    interface View extends IView {
        void getVarietyListDataResult(List<VarietyEntity> varieties);
    }
    interface Model extends IModel {
        /**
         * fromType is passed separately from the params map. The view callback receives only the
         * resulting variety list.
         */
        Observable<List<VarietyEntity>> getVarietyListData(HashMap<String, Object> params, String fromType);
    }
}
