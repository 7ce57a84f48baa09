package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 积分与会员等级 (积分, 积分设置, 积分兑换记录, 会员等级, 等级折扣): reads one act's records, writes one record.
 */
public interface NewIntegralContract {
    interface View extends IView {
        /** The decoded JSON of a read ("" when it failed). */
        void showData(String data);

        /** Whether a write was taken. */
        void showState(Boolean state);
    }

    interface Model extends IModel {
        Observable<String> getData(HashMap map);

        Observable<Boolean> submit(HashMap map);
    }
}
