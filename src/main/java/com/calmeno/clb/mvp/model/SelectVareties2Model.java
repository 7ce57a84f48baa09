/*
 * Loads a list of varieties through the getJinjuInsurance call of UserService and parses it into
 * VarietyEntity objects. When fromType is "1", it also stores the decoded JSON in shared
 * preferences under the key "VarietyData". The reply's Data field is Base64 text that decodes to a
 * JSON array. mGson is field-injected after construction and cleared in onDestroy, so parsing
 * after destruction meets a null Gson. This model is fragment-scoped, whereas the foster models
 * are activity-scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SelectVareties2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SelectVareties2Model extends BaseModel implements SelectVareties2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectVareties2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<VarietyEntity>> getVarietyListData(HashMap<String, Object> param, final String fromType) {
        // The request map goes to the service as given. The apply function below runs once for
        // each reply the call emits.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(param)
                .map(new Function<ReceiveData.BaseResponse, List<VarietyEntity>>() {
                    @Override
                    public List<VarietyEntity> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Decoding happens only for Result "0" with Data that is non-empty and not
                        // the text "null". Every other reply maps to an empty list and leaves the
                        // stored preference untouched.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] input = Base64.decode(response.Data, Base64.DEFAULT);
                            // The decoded bytes are turned into text with the platform default
                            // charset.
                            String info = new String(input);
                            KLog.d("保险品种列表", info);
                            // Saving happens before parsing, so the raw JSON is stored even if
                            // Gson then throws on it. For example, fromType "1" with malformed
                            // JSON still overwrites "VarietyData", and then the Observable errors.
                            if (StringUtils.equals("1", fromType)) {
                                SharedPreferencesUtils.saveData("VarietyData", info);
                            }
                            // The TypeToken subclass keeps List<VarietyEntity> at run time, so
                            // Gson yields VarietyEntity items.
                            List<VarietyEntity> list = mGson.fromJson(info, new TypeToken<List<VarietyEntity>>() {
                            }.getType());
                            return list;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
