/*
 * Loads and deletes recharge activities through getReMallRecharge, which both calls share, so the
 * parameter map alone distinguishes them. The list call Base64-decodes the response data and
 * parses it with the injected Gson into an ArrayList of RechargeActivitiesEntity, falling back to
 * an empty list. The delete call reduces the envelope to a Boolean. Injected fields are cleared in
 * onDestroy, after which the list mapping cannot parse.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class RechargePadModel extends BaseModel implements RechargePadContract.Model{

    /**
     * Set by the members injector after construction and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public RechargePadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<RechargeActivitiesEntity>> getListData(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<RechargeActivitiesEntity>>() {
                    @Override
                    public ArrayList<RechargeActivitiesEntity> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result "0" with data that is neither empty nor "null" counts as success.
                        // Anything else, for example result "0" with data "", returns an empty
                        // list instead of an error.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The TypeToken keeps the element type that erasure would drop, so
                            // Gson builds RechargeActivitiesEntity objects rather than maps.
                            Type listType = new TypeToken<ArrayList<RechargeActivitiesEntity>>() {
                            }.getType();
                            KLog.d("充值活动列表："+decodedString);
                            return mGson.fromJson(decodedString, listType);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteData(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The payload is not decoded here, so any non-empty data other than "null"
                        // gives true, and malformed Base64 cannot fail this stream.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }
}
