/*
 * Model for one goods picker page: getListData sends params to getReMallGift, decodes the Base64
 * data of the reply and turns the JSON into ProductSeleteEntity rows. A reply that is not a
 * success with data comes out as an empty list, so a non-success result reaches the view as an
 * empty list, not as an error.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProductSeleteModel extends BaseModel implements ProductSeleteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSeleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<ProductSeleteEntity>> getListData(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(params)
                .map(new Function<ReceiveData.BaseResponse, List<ProductSeleteEntity>>() {
                    @Override
                    public List<ProductSeleteEntity> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Three guards: result must be exactly "0", and data must be neither empty
                        // nor the text "null"; for example result "1" or data "null" both skip to
                        // the empty list below.
                        if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Decodes with Base64.DEFAULT and builds the String with the platform
                            // default charset.
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            List<ProductSeleteEntity> list = mGson.fromJson(decodedString, new TypeToken<ArrayList<ProductSeleteEntity>>() {
                            }.getType());
                            // Gson can return null, so this guard makes the view always get a
                            // list, never null.
                            return list == null ? new ArrayList<>() : list;
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
