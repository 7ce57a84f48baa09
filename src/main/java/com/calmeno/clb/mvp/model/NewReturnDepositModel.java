/*
 * Adds a deposit on the server and reports the outcome as a string. getAddDeposit sends the
 * caller's map through getReFoster and maps the reply with state, so the caller reads success from
 * the server's message rather than from decoded data. json yields the decoded payload instead.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

@ActivityScope
public class NewReturnDepositModel extends BaseModel implements NewReturnDepositContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewReturnDepositModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<String> getAddDeposit(HashMap<String, String> map) {
        // No decoding happens on this path, and the reply's data is ignored. Result "0" with msg
        // "ok" gives "ok", result "0" with no msg gives "0", and result "3" gives "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(map).map(state());
    }

    /** The decoded data of a successful reply; "" for a failed or empty one. */
    private static Function<ReceiveData.BaseResponse, String> json() {
        return baseResponse -> {
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            }
            return "";
        };
    }

    /** The server's message of a successful reply ("0" when it sends none); "" for a failed one. */
    private static Function<ReceiveData.BaseResponse, String> state() {
        // A successful reply never maps to "", so "" on its own marks failure.
        return baseResponse -> "0".equals(baseResponse.result)
                ? (TextUtils.isEmpty(baseResponse.msg) ? "0" : baseResponse.msg) : "";
    }
}
