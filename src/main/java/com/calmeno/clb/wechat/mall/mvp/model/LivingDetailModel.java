/*
 * Fetches one living entry for the detail screen through the repository manager's Retrofit
 * service. The response envelope's data field is Base64-decoded and parsed with the injected Gson
 * into a LivingListData. A non-success result or an empty payload gives a blank LivingListData
 * instead of an error.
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
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingDetailContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LivingDetailModel extends BaseModel implements LivingDetailContract.Model {
    /**
     * Set by the members injector after the constructor returns, so it is null while the
     * constructor runs and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LivingListData> getLivingDetail(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallLiving(map)
                .map(new Function<ReceiveData.BaseResponse, LivingListData>() {
                    @Override
                    public LivingListData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success needs result "0" and data that is neither empty nor the literal
                        // text null, so result "0" with data "null" takes the else branch.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Malformed Base64 makes decode throw, and the map operator turns that
                            // into an error on the Observable rather than a value.
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Type listType = new TypeToken<LivingListData>() {
                            }.getType();
                            KLog.d("活体品种列表:", decodedString);
                            return mGson.fromJson(decodedString, listType);
                        } else {
                            return new LivingListData();
                        }
                    }
                });
    }



}
