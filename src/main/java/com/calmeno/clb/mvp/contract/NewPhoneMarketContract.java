package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Phone marketing tab: the WeChat-mall config (its competence gates the mall tiles) and whether
 * Meituan and Eleme shops are bound (which picks their tiles).
 */
public interface NewPhoneMarketContract {
    interface View extends IView {

        void showConfig(String data);

        void getMeituanAuthDataResult(boolean isAuth);

        void getElemeAuthDataResult(boolean isAuth);
    }

    interface Model extends IModel {

        Observable<String> getConfig(HashMap<String, String> params);

        Observable<Boolean> requestMeituanAuth(HashMap<String, String> params);

        Observable<Boolean> getElemeAuthData(HashMap<String, String> params);
    }
}
