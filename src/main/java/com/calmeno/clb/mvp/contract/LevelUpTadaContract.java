package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The chain renewal: the chain's shops (shop_list) and the renewal of those picked, paid by Alipay
 * (system_recharge_ultimate, whose reply carries the pay order as "url"). Both replies reach the screen as the
 * decoded JSON text.
 */
public interface LevelUpTadaContract {
    interface View extends IView {
        void showSystemRecharge(String result);

        void showShopData(String result);
    }

    interface Model extends IModel {
        Observable<String> getShopData(HashMap<String, String> params);

        Observable<String> systemRecharge(HashMap<String, String> params);
    }
}
