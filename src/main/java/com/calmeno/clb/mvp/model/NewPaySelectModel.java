package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Payment selection model backed by getReInsurance. getAli and getDeposit differ only in how they
 * map the response; hashMap selects the operation.
 */
@ActivityScope
public class NewPaySelectModel extends BaseModel implements NewPaySelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPaySelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls mGson, which getDeposit needs for parsing, so no response should be mapped after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAli(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(hashMap).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Uses the lowercase result and data fields, unlike NewPaySelect2Model.
                if (baseResponse.result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    } else {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        LogUtils.i("print", "支付" + data);
                        return data;
                    }
                }
                // Non-"0" result and empty or "null" data both end here as "".
                return "";
            }
        });
    }

    @Override
    public Observable getDeposit(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(hashMap).map(new Function<ReceiveData.BaseResponse, DepositEntity>() {
            @Override
            public DepositEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    } else {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        LogUtils.i("print", "查询可用余额" + data);
                        // Parsed balance is returned only for result "0" with a usable payload.
                        DepositEntity ali = mGson.fromJson(data, DepositEntity.class);
                        return ali;
                    }
                }
                return null;
            }
        });
    }
}
