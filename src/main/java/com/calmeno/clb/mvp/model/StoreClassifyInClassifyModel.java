/*
 * Fetches category entries from the getReMall endpoint and converts each reply into a list of
 * StoreClassifyInClassify objects. Gson and the Application arrive through constructor injection
 * and are cleared in onDestroy. The single map step parses only when the reply succeeds with real
 * content. Otherwise it hands the subscriber an empty list, so the view can render an empty state
 * without null checks.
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
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreClassifyInClassifyModel extends BaseModel implements StoreClassifyInClassifyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreClassifyInClassifyModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable getCatetoryList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StoreClassifyInClassify>>() {
                    @Override
                    public ArrayList<StoreClassifyInClassify> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // For example, result "0" with data "null" fails the third test and falls
                        // to the empty list; the same happens for any result other than "0".
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // The decoded bytes become a String in the platform default charset
                            // before JSON parsing.
                            String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "分类图片=========>" + json);
                            // Gson expects a JSON array here; a top-level object or malformed text
                            // makes fromJson throw, which reaches the subscriber as an error.
                            return mGson.fromJson(json, new TypeToken<ArrayList<StoreClassifyInClassify>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
