/*
 * Fetches one region goods detail through the repository's Retrofit UserService and turns the
 * reply into a RegionGoodsDetail. The reply's data field holds Base64 text that wraps JSON. It is
 * decoded, logged, then parsed with the injected Gson, so field injection must have set mGson
 * before any reply is mapped.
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
import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewcomerAreaDetailModel extends BaseModel implements NewcomerAreaDetailContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor. It is package-private so the injector in this package can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewcomerAreaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the Gson and Application outlive this activity-scoped
        // model. The mapper reads mGson for each reply, so no reply should be mapped after this
        // point.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getGoodsdetail(HashMap<String, String> params) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(params).map(new Function<ReceiveData.BaseResponse, RegionGoodsDetail>() {
            @Override
            public RegionGoodsDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // All three checks must hold: result is "0", data is non-empty, and data is not
                // the literal text "null". For example, result "0" with data "" skips decoding and
                // emits an empty RegionGoodsDetail, not an error.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    // Base64.decode throws on malformed input, and RxJava passes that to the
                    // subscriber as onError instead of a value.
                    String  regionGoodsDetail = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.i("print","商品详情==》"+regionGoodsDetail);
                  return mGson.fromJson(regionGoodsDetail,
                            new TypeToken<RegionGoodsDetail>(){}.getType());
                }
                return new RegionGoodsDetail();
            }
        });
    }
}
