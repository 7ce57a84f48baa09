/*
 * Turns the caller's filters into a query, sends it through UserService.getReShopMall and parses
 * the reply into a SmallShopBean. The query map is built as soon as getProductData is called. The
 * request, decoding and parsing run only on subscription. A refused or empty reply reaches the
 * caller as a bean with default fields rather than as an error.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the WeChat small shop's product sales (wechat_product_stat): turnover, followers, members and the products sold in a date range.
 */
@FragmentScope
public class SmallShopModel extends BaseModel implements SmallShopContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public SmallShopModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //getProductData
    @Override
    public Observable<SmallShopBean> getProductData(String type, String keywordtype, int firsttitle, int brandId, int classId, String time1, String time2, int page, int pageSize) {
        // "{}" stands in for an empty string because Gson returns null for empty input, and an
        // RxJava 2 map that returns null ends the stream with an error. Example: result "1" gives
        // "", which becomes "{}" and then an empty SmallShopBean.
        return service().getReShopMall(params(type, keywordtype, firsttitle, brandId, classId, time1, time2, page, pageSize)).map(json("小店数据")).map(s -> mGson.fromJson(s.isEmpty() ? "{}" : s, SmallShopBean.class));
    }

    /** The query: channel type, keyword type, category/brand/class ids (-1 for all), date range, page and page size. */
    private static HashMap<String, String> params(String type, String keywordtype, int firsttitle, int brandId, int classId,
            String time1, String time2, int page, int pageSize) {
        // Every value is sent as text, and ints become strings through + "". So brandId -1 is sent
        // as "-1" and page 2 as "2". The request carries the map that AppUtils.getHashMapData
        // returns.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "wechat_product_stat");
        map.put("type", type);
        map.put("keywordtype", keywordtype);
        map.put("firsttitle", firsttitle + "");
        map.put("brand_id", brandId + "");
        map.put("class_id", classId + "");
        map.put("begin", time1);
        map.put("end", time2);
        map.put("p", page + "");
        map.put("rollpage", pageSize + "");
        return AppUtils.getHashMapData(map);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The mapper Base64-decodes data into default-charset text and logs it under what, but only
     * when result is "0" and data is neither empty nor the literal "null". Any other reply maps to
     * "".
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
