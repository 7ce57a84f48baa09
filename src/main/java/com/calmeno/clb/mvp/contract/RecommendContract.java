/*
 * Both Model calls take no arguments and each emits a typed entity, Recommend or Logginimg. The
 * View has one callback per entity type, so no request parameters come from the caller.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;

import io.reactivex.Observable;

/**
 * 推荐有礼 (the referral activity) and the login page background image.
 */
public interface RecommendContract {
    interface View extends IView {

        void showMarketActivity(Recommend recommend);

        void showLogginimg(Logginimg logginimg);
    }

    interface Model extends IModel {

        Observable<Recommend> getMarketActivity();

        Observable<Logginimg> getlogginimg();
    }
}
