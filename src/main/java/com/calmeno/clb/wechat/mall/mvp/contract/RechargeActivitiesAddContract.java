package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Contract for adding or editing a recharge activity (act add_recharge or edit_recharge in params).
 */
public interface RechargeActivitiesAddContract {
    interface View extends IView {

        void addRechargeActivitiesResult(Boolean success);
    }

    interface Model extends IModel {

        Observable<Boolean> addRechargeActivities(HashMap<String, Object> params);
    }
}
