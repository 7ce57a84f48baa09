package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;

import io.reactivex.Observable;

/**
 * 注册: a shop account (phone, password, shop name and address, register code) or a visitor
 * account (phone and SMS code), and the SMS code itself.
 */
public interface RegisterContract {
    interface View extends IView {

        void registerResult(ReceiveData.BaseResponse response);

        void RenderCodeResult(String code, String message);
    }

    interface Model extends IModel {

        Observable<LoginEntity> login(String username, String password, String type, String imgType);

        Observable<ReceiveData.BaseResponse> register(String username, String passWord, String nickname, String phoneNum, String email,
                                                      String recommended, String type, String code);

        Observable<ReceiveData.BaseResponse> vistorRegister(String imei, String nickName, String phone, String code);

        Observable<ReceiveData.BaseResponse> getCode(String phone, String type);
    }
}
