/*
 * The Model has one post call that takes a parameter map and emits a ReceiveData.BaseResponse. The
 * View has two callbacks: one for the push info as a String and one for a Boolean save outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PushSettingContract {
    interface View extends IView {
        void showJpushInfo(String jpushInfo);

        void showSaveJpushInfo(Boolean ifc);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> post(HashMap<String, String> params);
    }
}
