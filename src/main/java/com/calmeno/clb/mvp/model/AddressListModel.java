/*
 * Fetches the saved address list. getAddressList sends the caller's map through
 * UserService.getReMall and maps the response. When result is "0" and data is neither empty nor
 * the text "null", data is Base64-decoded and parsed with Gson into a list of Address. Otherwise
 * an empty list is emitted. onDestroy drops the Gson and Application references, so responses must
 * be handled before it runs.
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
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddressListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable getAddressList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The empty-list fallback means a failed or blank response emits an empty
                        // list rather than an error.
                        ArrayList<Address> address = new ArrayList<>();
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                            LogUtils.i("print","地址列表==》"+json);
                            // The decoded JSON must be an array; parsing replaces the fallback
                            // list.
                            address = mGson.fromJson(json, new TypeToken<ArrayList<Address>>(){}.getType());
                        }
                        return  address;
                    }
                });
    }
}
