/*
 * Pairs the view callback that receives a single living entry with the model call that fetches it
 * as an Observable built from a parameter map.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.LivingListData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LivingDetailContract {
    interface View extends IView {

        void getLivingDetailResult(LivingListData livingListData);

    }

    interface Model extends IModel {

        Observable<LivingListData> getLivingDetail(HashMap<String, Object> params);


    }
}
