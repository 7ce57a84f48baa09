package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The credit line ("小也白条") application of a shop with its company documents.
 */
public interface XiaoYeUpDateContract {
    interface View extends IView {
        /** The server's message, empty when the application was taken. */
        void showUpDate(String message);
    }

    interface Model extends IModel {
        Observable<String> upDate(HashMap<String, String> params);
    }
}
