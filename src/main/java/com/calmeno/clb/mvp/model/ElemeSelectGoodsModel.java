/*
 * requestLocalGoodsListData sends the caller's params to getReEleme and parses a successful
 * reply's Base64 data into ElemeSelectGoodBean items with the final Gson field. A result other
 * than "0" is raised as an error, while a successful reply with nothing in it gives an empty list.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The shop's products for the Eleme goods picker (local_list through ReEleme).
 */
@ActivityScope
public class ElemeSelectGoodsModel extends BaseModel implements ElemeSelectGoodsContract.Model {
    private final Gson mGson;

    @Inject
    public ElemeSelectGoodsModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReEleme(params).map(response -> {
            if (!"0".equals(response.result)) {
                // msg is preferred; an empty msg falls back to Message, and a null Message reads
                // as "null".
                throw new IllegalStateException(TextUtils.isEmpty(response.msg) ? "" + response.Message : response.msg);
            }
            // Empty or "null" data skips parsing; null from either branch becomes an empty list
            // below, so the subscriber never gets null.
            List<ElemeSelectGoodBean> list = TextUtils.isEmpty(response.data) || "null".equals(response.data) ? null
                    : mGson.fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), new TypeToken<List<ElemeSelectGoodBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        });
    }
}
