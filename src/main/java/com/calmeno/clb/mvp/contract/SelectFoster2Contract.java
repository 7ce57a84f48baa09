/*
 * Pairs one foster-list request with its View callback, with the same signatures as
 * SelectFosterContract. The Model emits only the list, so needRefresh must come from the caller.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SelectFoster2Contract {
    interface View extends IView {
        void showFosterListResult(List<NewFosterListTypeData> datas, boolean needRefresh);
    }
    interface Model extends IModel {
        Observable<List<NewFosterListTypeData>> getFosterList(HashMap params);
    }
}
