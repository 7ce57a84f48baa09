/*
 * Asks the insurance service for a policy list with the caller's map and parses a success reply
 * into an InsureEntity with the injected Gson. The Gson and Application fields live from
 * construction until onDestroy sets them to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.Insure2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InsureEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Policy list of the second insurer: the same list as InsureModel, asked of getJinjuInsurance.
 */
@ActivityScope
public class Insure2Model extends BaseModel implements Insure2Contract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public Insure2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInsuranceList(HashMap<String, Object> map) {
        // The map goes to getJinjuInsurance unchanged, so the caller supplies act and every other
        // parameter.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(map)
                .map(new Function<ReceiveData.BaseResponse, InsureEntity>() {
                    @Override
                    public InsureEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // list stays null unless all three checks on the reply pass.
                        InsureEntity list = null;
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The TypeToken wraps a non-generic class, so this parses just as
                            // InsureEntity.class would; the decoded bytes become text in the
                            // platform's default charset.
                            list = mGson.fromJson(data, new TypeToken<InsureEntity>() {
                            }.getType());
                        }
                        return list;
                    }
                });
    }
}
