package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

/**
 * 忘记密码: an SMS code to the account's phone, then a new password with that code.
 */
public interface ForgotPasswordContract {
    interface View extends IView {

        void RenderCodeResult(String code, String message);

        void resetResult(Boolean success);
    }

    interface Model extends IModel {

        Observable<ReceiveData.BaseResponse> getCode(String phone, String type);

        Observable<Boolean> resetPassword(String phone, String code, String password);
    }
}
