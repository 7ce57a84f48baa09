package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IView;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import java.util.ArrayList;

/**
 * Contract for the recharge-activity list screen. Its model is the pad list's (RechargePadContract.Model):
 * list and delete through getReMallRecharge.
 */
public interface RechargeActivitiesContract {
    interface View extends IView {

        void getListDataResult(ArrayList<RechargeActivitiesEntity> data, boolean isRefresh);

        void getDeleteDataResult(boolean success);
    }
}
