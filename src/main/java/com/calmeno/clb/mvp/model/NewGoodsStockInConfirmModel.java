/*
 * getCommitMallStock sends the caller's map to the getReMall endpoint. It emits true when the
 * response result is "0" and false otherwise; any payload is ignored.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewGoodsStockInConfirmModel extends BaseModel implements NewGoodsStockInConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGoodsStockInConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is cast unchecked to String pairs, so every value must already be a String.
     */
    @Override
    public Observable getCommitMallStock(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(baseResponse ->
                {

                    // A null result field makes equals throw inside the mapper, and that reaches
                    // the subscriber as onError rather than false.
                    if (baseResponse.result.equals("0")) {

                        return true;
                    }
                    return false;
                });
    }
}
