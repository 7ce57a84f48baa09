/*
 * Two calls for password recovery: getCode passes phone and type with a fixed act and returns the
 * raw reply for the caller to read, while resetPassword sends phone, code and new password and
 * reports only whether the server answered "0".
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ForgotPasswordModel extends BaseModel implements ForgotPasswordContract.Model {

    @Inject
    public ForgotPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phone, String type) {
        // The act is fixed here as "getcode"; type is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode("getcode", phone, type);
    }

    @Override
    public Observable<Boolean> resetPassword(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "reset_password");
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        // TextUtils.equals treats a null result as no match, so a reply without a result gives
        // false instead of throwing.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(map)
                .map(baseResponse -> TextUtils.equals(baseResponse.result, "0"));
    }
}
