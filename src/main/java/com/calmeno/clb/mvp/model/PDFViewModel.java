/*
 * Fetches one record from the getReInsurance endpoint of UserService using the caller's map, then
 * turns the response into an IssuancesEnntiy. It does this by Base64-decoding the response data
 * and parsing the JSON with the injected Gson. Gson and Application are set through field
 * injection after the constructor runs, by PDFViewModel_MembersInjector, so getIssuances relies on
 * that injection being done; onDestroy clears both.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PDFViewContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.IssuancesEnntiy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PDFViewModel extends BaseModel implements PDFViewContract.Model {
    /**
     * Set after construction, so it is still null inside the constructor and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PDFViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any mapping that runs after this point finds mGson null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getIssuances(HashMap hashMap) {
        // The caller's map is passed to the service unchanged; this model adds no token or action
        // key.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, IssuancesEnntiy>() {
                    @Override
                    public IssuancesEnntiy apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Reads the lowercase result and data fields. A null result throws
                        // NullPointerException inside map, which the Observable delivers as an
                        // error. The literal text "null" counts as no data.
                        if (baseResponse.result.equals("0")&&!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                            // Decodes the bytes with the platform default charset before Gson
                            // parses them.
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            IssuancesEnntiy issuancesEnntiy = mGson.fromJson(s, new TypeToken<IssuancesEnntiy>(){}.getType());
                            Log.e("print", "获取保单详情: "+s);
                            return issuancesEnntiy;
                        }
                        return null;
                    }
                });
    }
}
