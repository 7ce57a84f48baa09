/*
 * Fetches the details of one insurance order. getInsureDetail sends the caller's map through
 * getJinjuInsurance and maps the reply to an InsureDetailEntity. The map step accepts only the
 * result code "0", Base64-decodes the Data string and parses the JSON with the injected Gson,
 * which onDestroy later clears.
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
import com.calmeno.clb.mvp.contract.InsureDetail2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InsureDetailEntity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InsureDetail2Model extends BaseModel implements InsureDetail2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public InsureDetail2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup. A detail request still running should
     * be disposed first, because its map function reads mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInsureDetail(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, InsureDetailEntity>() {
                    @Override
                    public InsureDetailEntity apply(@NonNull ReceiveData.BaseResponse receiveData) throws Exception {
                        // Any code other than "0", or a success whose Data is empty or "null",
                        // yields null. For example, Data "e30=" decodes to "{}" and parses to an
                        // entity with default fields.
                        if(receiveData.Result.equals("0")){
                            InsureDetailEntity InsuranceResultEntity=null;
                            if(!TextUtils.isEmpty(receiveData.Data ) && !receiveData.Data .equals("null")){
                                String data=new String(Base64.decode(receiveData.Data,Base64.DEFAULT));
                                InsuranceResultEntity=mGson.fromJson(data,new TypeToken<InsureDetailEntity>(){}.getType());
                                Log.e("print", "保险订单详情: "+data );
                            }
                            return InsuranceResultEntity;
                        }else{
                            return null;
                        }
                    }
                });
    }
}
