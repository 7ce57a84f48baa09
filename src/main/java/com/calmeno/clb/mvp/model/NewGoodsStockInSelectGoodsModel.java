/*
 * getMallStockList posts the caller's map to getReMall. It emits the Base64-decoded data as raw
 * JSON text, which the caller parses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewGoodsStockInSelectGoodsModel extends BaseModel implements NewGoodsStockInSelectGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGoodsStockInSelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is cast unchecked to String pairs, so every value the caller adds must already be a
     * String.
     */
    @Override
    public Observable getMallStockList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    // An empty string is emitted when the result is not "0", when data is empty or
                    // when data is the text null. Callers should therefore check for "" before
                    // parsing.
                    String jsonData = "";

                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            // The platform default charset, UTF-8 on Android, turns the bytes into
                            // text. A malformed payload throws inside the mapper and arrives as
                            // onError.
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "一键入库待入库商品: " + jsonData);

                        } else {

                            Log.e("print", "getProductList: +一键入库待入库商品");

                        }
                    }
                    return jsonData;
                });
    }
}
