/*
 * Requests data through UserService.getReMall and hands back the Base64-decoded reply as a raw
 * JSON string, leaving parsing to the caller. Gson and Application are injected but never read on
 * this request path; onDestroy clears both after the base cleanup.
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
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewStoreNewProductZoneModel extends BaseModel implements NewStoreNewProductZoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreNewProductZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getNewGoodsRegion(HashMap map) {
        // The untyped map is cast unchecked and sent as given, without AppUtils.getHashMapData.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(data->{
            // Returns "" when result is not "0" or the payload is empty or "null", so an empty
            // string means failure or no data. A null result throws inside map and ends the stream
            // with an error.
            String result = "";
            if (data.result.equals("0")) {
                if (TextUtils.isEmpty(data.data) || data.data.equals("null")){
                    Log.e("print", "新品专区" );
                } else {
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    Log.e("print", "新品专区: "+ newData);
                    result = newData;
                }

            }
            return result;
        });
    }
}
