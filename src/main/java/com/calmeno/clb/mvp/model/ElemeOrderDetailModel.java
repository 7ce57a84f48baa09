/*
 * getOrderDetail sends the caller's params to getReEleme and turns a successful reply into one
 * ElemeOrderDetailEntity through the injected Gson; any failure becomes an error on the Observable
 * rather than an empty object.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Reads one Eleme order through ReEleme; the reply data is Base64-encoded JSON of the order.
 */
@ActivityScope
public class ElemeOrderDetailModel extends BaseModel implements ElemeOrderDetailContract.Model {
    Gson mGson;

    @Inject
    public ElemeOrderDetailModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public Observable<ElemeOrderDetailEntity> getOrderDetail(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReEleme(params)
                .map(baseResponse -> {
                    // Only the lowercase result is checked here, unlike the bind models; the
                    // exception thrown inside map reaches the subscriber's onError.
                    if (!"0".equals(baseResponse.result) || TextUtils.isEmpty(baseResponse.data)) {
                        // The message prefers msg; when msg is empty it falls back to Message, and
                        // a null Message becomes the text "null".
                        throw new IllegalStateException(TextUtils.isEmpty(baseResponse.msg) ? "" + baseResponse.Message : baseResponse.msg);
                    }
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    return mGson.fromJson(json, ElemeOrderDetailEntity.class);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }
}
