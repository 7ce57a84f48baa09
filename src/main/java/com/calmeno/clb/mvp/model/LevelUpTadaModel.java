/*
 * Sends the caller's params unchanged to the store-data service and maps each reply to decoded
 * JSON text through one static decoder.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The shop's server (ReShop): the chain's shops and their renewal. A reply that isn't a success gives "".
 */
@ActivityScope
public class LevelUpTadaModel extends BaseModel implements LevelUpTadaContract.Model {

    @Inject
    public LevelUpTadaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getShopData(HashMap<String, String> params) {
        // getShopData and systemRecharge build identical requests, so the act inside params
        // decides what the server does.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(LevelUpTadaModel::decode);
    }

    @Override
    public Observable<String> systemRecharge(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(LevelUpTadaModel::decode);
    }

    private static String decode(ReceiveData.BaseResponse response) {
        // TextUtils.equals tolerates a null result or data, and isEmpty runs before the "null"
        // check; result "0" with data "null", for example, still gives "".
        if (TextUtils.equals(response.result, "0") && !TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
            return new String(Base64.decode(response.data, Base64.DEFAULT));
        }
        return "";
    }
}
