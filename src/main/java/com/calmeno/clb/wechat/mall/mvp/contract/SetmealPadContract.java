/*
 * Links the set meal screen's view with its model. The model supplies a list of SetMealEntity and
 * a delete call, each as an Observable, and their results go to getListDataResult and
 * deleteDataResult.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SetmealPadContract {
    interface View extends IView {

        void getListDataResult(List<SetMealEntity> data, boolean isLoadMore);

        void deleteDataResult(boolean aBoolean);
    }

    interface Model extends IModel {

        Observable<List<SetMealEntity>> getListData(HashMap<String, Object> params);

        Observable<Boolean> deleteData(HashMap<String, Object> params);
    }
}
