/*
 * Fetches one insurance order detail through the UserService getReInsurance call and maps the
 * encoded reply to an InsureDetailEntity. The request map is passed through unchanged. The map
 * step checks the result code, Base64-decodes the data field and parses the resulting text with
 * the injected Gson. The Gson and Application fields are set after construction and cleared in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InsureDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InsureDetailEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InsureDetailModel extends BaseModel implements InsureDetailContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InsureDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInsureDetail(HashMap map) {
        // Emits null when the reply is not parsed. mGson is read inside apply, when the reply
        // arrives, so it must still be set at that point.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(map)
                .map(new Function<ReceiveData.BaseResponse, InsureDetailEntity>() {
                    @Override
                    public InsureDetailEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        InsureDetailEntity list = null;
                        // Only result "0" with data that is neither empty nor the text "null" is
                        // decoded; every other reply leaves list as null.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // The bytes are turned into text with the platform default charset.
                            // For example, data "e30=" decodes to "{}", which Gson turns into an
                            // InsureDetailEntity with default field values.
                            String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            list = mGson.fromJson(dataUrlSafeStr, new TypeToken<InsureDetailEntity>() {
                            }.getType());
                            Log.e("print", "保险订单详情: " + dataUrlSafeStr);
                        }
                        return list;
                    }
                });
    }
}
