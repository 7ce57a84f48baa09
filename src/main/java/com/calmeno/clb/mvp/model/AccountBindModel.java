/*
 * Sends a binding request through UserService.getReLogin and reduces the reply to one outcome: it
 * emits true when result is "0", and otherwise it fails with the server's msg.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AccountBindModel extends BaseModel implements AccountBindContract.Model {

    @Inject
    public AccountBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> bindtoWx(HashMap<String, String> map) {
        // The stream never emits false, because every refusal arrives as onError, so a subscriber
        // treats any value as success.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(map)
                .map(baseResponse -> {
                    // a refusal ends the stream with the server's msg, which the form shows
                    if (!TextUtils.equals(baseResponse.result, "0")) throw new Exception(baseResponse.msg);
                    return true;
                });
    }
}
