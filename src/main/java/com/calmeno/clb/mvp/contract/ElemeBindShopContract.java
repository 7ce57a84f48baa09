package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract of the one-step Eleme shop binding screen.
 */
public interface ElemeBindShopContract {
    interface View extends IView {
        void bindShopResult(Boolean aBoolean);
    }

    interface Model extends IModel {
        /**
         * Binds the shop (act shop_bangding); true when the server answers "0".
         */
        Observable<Boolean> bindShop(Map<String, String> params);
    }
}
