/*
 * Sends the caller's map unchanged to getReMeituan and turns the reply into one
 * MeituanOrderDetail. The stream fails when the server refuses or sends nothing.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Reads one Meituan order through ReMeituan; the reply data is Base64-encoded JSON of the order.
 */
@ActivityScope
public class MeituanOrderDetailModel extends BaseModel implements MeituanOrderDetailContract.Model {
    /**
     * Package-visible, so MeituanOrderManageModel reads it too. It is set by the constructor and
     * cleared in onDestroy, so it must not be read after that.
     */
    Gson mGson;

    @Inject
    public MeituanOrderDetailModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan(params)
                .map(baseResponse -> {
                    // Missing data is an error here, unlike in the list reads, since there is no
                    // empty order to return. The text prefers msg, then Message.
                    if (!"0".equals(baseResponse.result) || TextUtils.isEmpty(baseResponse.data)) {
                        throw new IllegalStateException(TextUtils.isEmpty(baseResponse.msg) ? "" + baseResponse.Message : baseResponse.msg);
                    }
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    return mGson.fromJson(json, MeituanOrderDetail.class);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }
}
