package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Payment selection model backed by getJinjuInsurance. getAli and getDeposit share that endpoint,
 * and hashMap chooses the operation.
 */
@ActivityScope
public class NewPaySelect2Model extends BaseModel implements NewPaySelect2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPaySelect2Model(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(hashMap).map(new Function<ReceiveData.BaseResponse, String >() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Reads the capitalised Result and Data fields of BaseResponse, unlike
                // NewPaySelectModel.
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                    } else {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "支付"+data);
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
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(hashMap).map(new Function<ReceiveData.BaseResponse, DepositEntity>() {
            @Override
            public DepositEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                    } else {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "查询可用余额"+data);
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
