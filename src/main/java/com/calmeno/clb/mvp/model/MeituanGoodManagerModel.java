/*
 * Reads the Meituan store's foods and categories and sends changes, all through the inherited
 * meituan request. The two reads parse their data into lists. They give an empty list when there
 * is no data and onError when the server refuses.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The Meituan store's foods and categories through ReMeituan.
 */
@ActivityScope
public class MeituanGoodManagerModel extends MeituanSelectGoodsModel implements MeituanGoodManagerContract.Model {

    @Inject
    public MeituanGoodManagerModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager, gson);
    }

    @Override
    public Observable<List<MeituanGoodManagerListBean>> getGoods(HashMap<String, String> params) {
        // A fresh empty list is made on each call, so subscribers never share the fallback.
        return meituan(params).map(response -> parse(response, new TypeToken<List<MeituanGoodManagerListBean>>() {
        }.getType(), new ArrayList<MeituanGoodManagerListBean>()));
    }

    @Override
    public Observable<List<GoodsTypeBean>> getStoreClass(HashMap<String, String> params) {
        return meituan(params).map(response -> parse(response, new TypeToken<List<GoodsTypeBean>>() {
        }.getType(), new ArrayList<GoodsTypeBean>()));
    }

    @Override
    public Observable<ReceiveData.BaseResponse> change(HashMap<String, String> params) {
        return meituan(params).map(response -> {
            // decoded is called only for its check. A refusal throws and reaches onError with the
            // server's message. A success passes the untouched reply on, and the decoded text is
            // dropped.
            decoded(response);
            return response;
        });
    }
}
