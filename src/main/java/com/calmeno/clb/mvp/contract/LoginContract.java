package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Login screen contract: password login with an SMS second factor, WeChat login by uid, the login
 * ad list and the splash ad list.
 */
public interface LoginContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void gotoMain(LoginEntity loginEntity);

        /**
         * The server asks for an SMS code before this device may log in.
         */
        void showConfirm(LoginUser loginUser);

        void onRequestPermissionSuccess(String phone);

        void RenderCodeResult(String code, String message);

        RxPermissions getRxPermissions();

        /**
         * The WeChat account has no shop account bound yet.
         */
        void gotoBindWx(LoginUser loginUser);

        void showAdlistImg(String data);

        void showKPData(String data);
    }

    interface Model extends IModel {

        Observable<LoginEntity> login(String phone, String password, String imei, String code);

        Observable<LoginEntity> login(String uid);

        Observable<ReceiveData.BaseResponse> getCode(String phone, String type);

        Observable<String> getAdlistImg();

        Observable<String> getKPData(HashMap<String, String> params);
    }
}
