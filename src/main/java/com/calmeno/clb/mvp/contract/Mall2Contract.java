package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * The older mall page (Mall2Fragment): the platform's activity goods (activity_index, read through the mall home's
 * model, NewStockStoreRecommendContract.Model).
 */
public interface Mall2Contract {
    interface View extends IView {
        /** The activity goods as JSON (empty when there are none). */
        void showActivityIndex(String data);
    }
}
