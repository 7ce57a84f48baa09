/*
 * Reads Meituan order lists and sends order actions through getReMeituan, with the caller's map
 * sent as given. It inherits the single-order read, mGson and the clearing in onDestroy from
 * MeituanOrderDetailModel. A refused list read fails the stream, while a refused action only
 * yields false.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads the Meituan orders through ReMeituan (one order whole as the detail screen's model does); the reply data is Base64-encoded JSON of the order list.
 */
@ActivityScope
public class MeituanOrderManageModel extends MeituanOrderDetailModel implements MeituanOrderManageContract.Model {

    @Inject
    public MeituanOrderManageModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager, gson);
    }

    @Override
    public Observable<List<MeituanOrderListEntity>> getOrdersDetailData(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan(params)
                .map(baseResponse -> {
                    if (!"0".equals(baseResponse.result)) {
                        throw new IllegalStateException(TextUtils.isEmpty(baseResponse.msg) ? "" + baseResponse.Message : baseResponse.msg);
                    }
                    // No data gives an empty list rather than an error, so an empty page shows no
                    // orders.
                    if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                        return new ArrayList<MeituanOrderListEntity>();
                    }
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    List<MeituanOrderListEntity> list = mGson.fromJson(json, new TypeToken<List<MeituanOrderListEntity>>() {
                    }.getType());
                    // Gson returns null for an empty document or JSON null, which a mapper may not
                    // emit in RxJava 2, so an empty list stands in.
                    return list == null ? new ArrayList<MeituanOrderListEntity>() : list;
                });
    }

    @Override
    public Observable<Boolean> commitOrder(Map<String, String> params) {
        // True only for result "0". A refusal becomes false and its message is not passed on, so
        // only transport failures reach onError.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan(params).map(baseResponse -> "0".equals(baseResponse.result));
    }
}
