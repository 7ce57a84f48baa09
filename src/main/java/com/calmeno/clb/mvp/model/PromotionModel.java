/*
 * Loads one page of promotion items for a brand and agent. It builds the request map itself, with
 * action "brand_recPro_list", the page number and the page size, and passes the map through
 * AppUtils.getHashMapData before calling getReMall. On success it Base64-decodes data and parses a
 * JSON array into ArrayList<Promotion>; otherwise it returns an empty list.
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
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PromotionModel extends BaseModel implements PromotionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PromotionModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getData(String agentId,String brandId, int p, int rollpage) {
        //促销页数据接口
        HashMap<String, String> map=new HashMap();
        map.put("act","brand_recPro_list");
        // Ints are sent as decimal strings; for example p=2 and rollpage=10 become "2" and "10".
        map.put("p",p+"");
        map.put("rollpage",rollpage+"");

        // agentId and brandId are stored as given; HashMap accepts null values, so null ids are
        // not rejected here.
        map.put("agentid",agentId);
        map.put("brandid",brandId);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Promotion>>() {
                    @Override
                    public ArrayList<Promotion> apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Uses the lowercase result and data fields.
                        if (entity.result.equals("0")&&!TextUtils.isEmpty(entity.data)&&!entity.data.equals("null")){
                            String s = new String(Base64.decode(entity.data, Base64.DEFAULT));
                            LogUtils.i("print","促销页"+s);
                             return  mGson.fromJson(s,new TypeToken<ArrayList<Promotion>>(){}.getType());
                        }
                        // Any response that is not a success gives a new, mutable empty list
                        // instead of null.
                        return new ArrayList<>();
                    }
                });
    }
}
