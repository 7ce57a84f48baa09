/*
 * Sends the caller's map unchanged to getReMeituan and turns the reply into text. A refusal
 * becomes an error, so onError receives the server's message. The Gson argument is not kept.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Searches the Meituan brands (act brand_list) through ReMeituan; emits the decoded JSON array,
 * or "" when the server sends no data.
 */
@ActivityScope
public class MeituanBrandListSearchModel extends BaseModel implements MeituanBrandListSearchContract.Model {

    @Inject
    public MeituanBrandListSearchModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> getBrandList(HashMap params) {
        // The cast is unchecked, so the map must hold only String keys and values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan((HashMap<String, String>) params)
                .map(baseResponse -> {
                    if (!"0".equals(baseResponse.result)) {
                        // The text prefers msg. When msg is null or empty it uses Message, and ""
                        // + turns a null Message into "null".
                        throw new IllegalStateException(TextUtils.isEmpty(baseResponse.msg) ? "" + baseResponse.Message : baseResponse.msg);
                    }
                    if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                        return "";
                    }
                    // Bad Base64 makes decode throw, and map passes that on as onError.
                    return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                });
    }
}
