/*
 * Links the recharge activity screen's view with its model. The model supplies a paged list of
 * RechargeActivitiesEntity and a delete call, each as an Observable, and their results go to
 * getListDataResult and getDeleteDataResult with the isLoadMore flag passed through.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RechargePadContract {
    interface View extends IView {

        void getListDataResult(ArrayList<RechargeActivitiesEntity> data,boolean isLoadMore);

        void getDeleteDataResult(boolean aBoolean);
    }

    interface Model extends IModel {

        Observable<ArrayList<RechargeActivitiesEntity>> getListData(HashMap<String, Object> params);

        Observable<Boolean> deleteData(HashMap<String, Object> params);
    }
}
