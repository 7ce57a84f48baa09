/*
 * Serves the return and refund orders screen through one endpoint, getOnLineOrderlist, which both
 * methods call with the caller's map. The map therefore selects the operation. getlistData decodes
 * the Base64 Data into an ArrayList<ReturnOnLine>, or an empty list. retuenStatu reduces the reply
 * to a Boolean taken from Result alone.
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
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ReturnOnLineOrderModel extends BaseModel implements ReturnOnLineOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReturnOnLineOrderModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getlistData(HashMap<String,String> map) {
        // The caller's map is sent unchanged, with no token or action added here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOnLineOrderlist(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ReturnOnLine>>() {
                    @Override
                    public ArrayList<ReturnOnLine> apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Reads the capitalized Result and Data fields.
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","退款列表"+s);
                             return  mGson.fromJson(s,new TypeToken<ArrayList<ReturnOnLine>>(){}.getType());
                        }
                        // Any response that is not a success gives an empty list, so callers never
                        // receive null.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable retuenStatu(HashMap<String, String> map) {
        // Same endpoint as getlistData; only the caller's map makes the call a status request.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOnLineOrderlist(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Logs the whole response before any check, so even failures are logged.
                        LogUtils.i("print","退款"+entity.toString());
                        // For example, Result "0" with Data "" gives true, and any other Result
                        // gives false.
                        if (entity.Result.equals("0")){
                            if (!TextUtils.isEmpty(entity.Data)) {
                                // The decode only feeds the log. Catching IllegalArgumentException
                                // from malformed Base64 keeps a "0" result from becoming a stream
                                // error.
                                try {
                                    String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                                    LogUtils.i("print","退款"+s);
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            return   true;
                        }
                        return  false;
                    }
                });
    }
}
