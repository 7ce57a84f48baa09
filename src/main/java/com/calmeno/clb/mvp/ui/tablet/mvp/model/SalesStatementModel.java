/*
 * Fetches one page of the daily sales statement and turns the reply into a list. getData builds
 * the request map with params, sends it through the Retrofit UserService that the repository
 * manager supplies, unwraps the reply with json, and parses the JSON text with the injected Gson.
 * onDestroy sets mGson to null, and the parse step reads it when each reply arrives.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.SalesStatement;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the old tablet sales statement by day (sales_statement_list): a day, pages.
 */
@ActivityScope
public class SalesStatementModel extends BaseModel implements SalesStatementContract.Model {

    /**
     * Shared Gson, used only by the final parse step of getData.
     */
    private Gson mGson;

    private Application mApplication;

    /**
     * Dagger supplies the arguments; the repository manager goes to BaseModel as
     * mRepositoryManager.
     */
    @Inject
    public SalesStatementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Super runs first, then the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //getData
    @Override
    public Observable<ArrayList<SalesStatement>> getData(String time, int page, int rollpage) {
        // The search argument is always empty here, so this request never carries a keyword key. A
        // failed or empty reply becomes an empty list without calling Gson.
        return service().getStoreData(params("sales_statement_list", time, "", page, rollpage)).map(json("销售报表")).map(s -> s.isEmpty() ? new ArrayList<SalesStatement>() : mGson.<ArrayList<SalesStatement>>fromJson(s, new TypeToken<ArrayList<SalesStatement>>() {}.getType()));
    }

    /** act, page (p) and page size (rollpage); the day (time) and search word (keyword) when given. */
    private static HashMap<String, String> params(String act, String time, String search, int page, int rollpage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        // Page numbers are sent as decimal text; page 3 with rollpage 20 becomes p=3 and
        // rollpage=20.
        map.put("p", page + "");
        map.put("rollpage", rollpage + "");
        // A null or empty time leaves the time key out, so no day filter is sent.
        if (!TextUtils.isEmpty(time)) {
            map.put("time", time);
        }
        if (!TextUtils.isEmpty(search)) {
            map.put("keyword", search);
        }
        // The service receives the map returned by AppUtils.getHashMapData, not the plain map.
        return AppUtils.getHashMapData(map);
    }

    /**
     * The service is looked up on each call rather than stored.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * what only labels the log line; the mapper yields empty text for any reply that is not
     * decoded.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Decoding happens only for result "0" with data that is non-empty and not the literal
            // text null.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                // data is Base64. The decoded bytes become a String in the platform default
                // charset.
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
