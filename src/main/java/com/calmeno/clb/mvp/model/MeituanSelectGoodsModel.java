/*
 * Base for the Meituan goods models. meituan sends a map to getReMeituan, decoded checks a reply
 * and yields its Base64-decoded text, and parse turns that text into the requested type with a
 * fallback. The local goods read here chains all three, as the subclasses do for their own reads.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The shop's products for the Meituan goods pickers (local_list_app through ReMeituan).
 */
@ActivityScope
public class MeituanSelectGoodsModel extends BaseModel implements MeituanSelectGoodsContract.Model {
    /**
     * Final, so it stays set for the model's whole life and any subclass mapper may read it.
     */
    protected final Gson mGson;

    @Inject
    public MeituanSelectGoodsModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh) {
        return meituan(params).map(response -> parse(response, new TypeToken<List<MeituanSelectGoodsBean>>() {
        }.getType(), new ArrayList<MeituanSelectGoodsBean>()));
    }

    protected Observable<ReceiveData.BaseResponse> meituan(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan(params);
    }

    /** The answer's data as the type given, or none when it holds none. */
    protected <T> T parse(ReceiveData.BaseResponse response, Type type, T none) {
        String json = decoded(response);
        T t = json.isEmpty() ? null : mGson.fromJson(json, type);
        // none is returned as passed, so callers supply a fresh empty list or bean. For example,
        // result "0" with empty data gives "" from decoded, skips Gson and returns none.
        return t == null ? none : t;
    }

    /** The decoded data of a successful answer, "" when it holds none; a refusal is thrown with its message. */
    protected String decoded(ReceiveData.BaseResponse response) {
        // A refusal fails the stream instead of returning "". For example, result "1" with an
        // empty msg and a Message of "closed" throws with "closed".
        if (!"0".equals(response.result)) {
            throw new IllegalStateException(TextUtils.isEmpty(response.msg) ? "" + response.Message : response.msg);
        }
        if (TextUtils.isEmpty(response.data) || "null".equals(response.data)) return "";
        return new String(Base64.decode(response.data, Base64.DEFAULT));
    }
}
