/*
 * Every model call takes a parameter map and has one matching view callback. Lists come back as
 * ArrayLists, the progress as a single bean and the prize claim as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for an invitation task's progress: the lottery ticker, the progress, the shipping
 * addresses and claiming the prize to one of them.
 */
public interface InviteScheduleContract {
    interface View extends IView {
        /**
         * Although named like getters, these are callbacks the view implements to receive results.
         */
        void getLotteryListResult(ArrayList<LotteryListBean> list);

        void getRecommendPercent(InviteRecommendPercentBean bean);

        void renderAddressListResult(ArrayList<Address> list);

        /**
         * Receives whether the prize claim succeeded.
         */
        void getReceivePrize(Boolean result);
    }

    interface Model extends IModel {
        Observable<ArrayList<LotteryListBean>> getLotteryList(HashMap<String, String> params);

        Observable<InviteRecommendPercentBean> getRecommendPercent(HashMap<String, String> params);

        Observable<ArrayList<Address>> getAddressList(HashMap<String, String> params);

        Observable<Boolean> getReceivePrize(HashMap<String, String> params);
    }
}
