/*
 * Fetches insurance data through the same getReInsurance call that InsureDetailModel uses, and
 * maps the reply to an InsureEntity instead. Each reply is checked for result "0" and usable data,
 * Base64-decoded and parsed with the injected Gson. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.InsureContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InsureEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InsureModel extends BaseModel implements InsureContract.Model {
    /**
     * Injected after construction; it is null before injection and after onDestroy, and it is read
     * only when a reply is mapped.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InsureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInsuranceList(HashMap<String, Object> map) {
        // The request map goes out as given; the emitted value is an InsureEntity, or null when
        // the reply is not parsed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(map)
                .map(new Function<ReceiveData.BaseResponse, InsureEntity>() {
                    @Override
                    public InsureEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        InsureEntity list = null;
                        // Empty data and the literal text "null" are rejected before decoding, so
                        // Base64.decode never sees them; any result other than "0" also leaves
                        // list null.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The TypeToken gives Gson the target type; for example, decoded text
                            // "{}" yields an InsureEntity with default field values.
                            list = mGson.fromJson(dataUrlSafeStr, new TypeToken<InsureEntity>() {
                            }.getType());
                            Log.e("print", "寄养列表式: " + dataUrlSafeStr);
                        }
                        return list;
                    }
                });
    }
}
