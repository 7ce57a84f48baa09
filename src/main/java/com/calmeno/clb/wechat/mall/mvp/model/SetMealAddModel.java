/*
 * Model for saving a set meal: addSetMeal sends params to getReMallGift and reduces the reply to
 * whether result is "0". The injected Gson and Application are not used by that call and are
 * dropped in onDestroy.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SetMealAddModel extends BaseModel implements SetMealAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetMealAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Which action runs, add or edit, depends only on the params; this method does not read or
     * change them.
     */
    @Override
    public Observable<Boolean> addSetMeal(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only the exact text "0" counts as success; any other code or a null
                        // result gives false, while transport errors stay errors.
                        return "0".equals(baseResponse.result);
                    }
                });
    }
}
