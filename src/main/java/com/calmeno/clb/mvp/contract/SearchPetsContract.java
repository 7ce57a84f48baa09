/*
 * Pairs one pet-list request with its View callback. The Model emits only the list, so the
 * needRefresh flag passed to the View must come from the caller.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberPetList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SearchPetsContract {
    interface View extends IView {
        void getPetsListDataResult(List<MemberPetList> result, boolean needRefresh);
    }
    interface Model extends IModel {
        Observable<List<MemberPetList>> getPetsListData(HashMap params);
    }
}
