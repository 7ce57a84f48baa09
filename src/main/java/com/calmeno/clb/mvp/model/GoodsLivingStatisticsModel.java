/*
 * Builds statistics queries for goods, sends them to the store-data service and turns each reply
 * into an entity. Both public reads pass their query as key/value pairs to the private data
 * helper. That helper decodes a success reply to JSON text, which the injected Gson then parses,
 * and empty text gives a new, empty entity instead. The Gson and Application are held from
 * injection until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class GoodsLivingStatisticsModel extends BaseModel implements GoodsLivingStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoodsLivingStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<JHTJList> getGoodsProductStatistics(String time1, String time2, String keywords, String category, int page, int pageSize) {
        // Arguments alternate key then value, and page and pageSize are sent as text, so page 2
        // with pageSize 20 gives p=2 and rollpage=20.
        return data(AppUtils.getRequestData("act", "goods_product_statistics", "begin", time1, "end", time2, "keyword", keywords,
                "category", category, "p", String.valueOf(page), "rollpage", String.valueOf(pageSize)))
                .map(json -> {
                    JHTJList list = json.isEmpty() ? new JHTJList() : mGson.fromJson(json, JHTJList.class);
                    // The queried range is set on both branches, so even an empty reply carries
                    // the begin and end that were asked for.
                    list.time1 = time1;
                    list.time2 = time2;
                    return list;
                });
    }

    @Override
    public Observable<GoodsLivingStatistics> getGoodsLivingStatistics(String time1, String time2, int page, int pageSize) {
        return data(AppUtils.getRequestData("act", "goods_living_statistics", "begin", time1, "end", time2,
                "p", String.valueOf(page), "rollpage", String.valueOf(pageSize)))
                .map(json -> json.isEmpty() ? new GoodsLivingStatistics() : mGson.fromJson(json, GoodsLivingStatistics.class));
    }

    /** The reply's data, decoded ("" when the server refuses or answers none). */
    private Observable<String> data(HashMap<String, String> fields) {
        // The fields go through AppUtils.getHashMapData first. A reply counts only with result "0"
        // and non-empty data other than the text "null"; anything else maps to "" instead of an
        // error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(AppUtils.getHashMapData(fields))
                .map(r -> "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                        ? new String(Base64.decode(r.data, Base64.DEFAULT)) : "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
