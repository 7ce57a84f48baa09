/*
 * Loads a list of varieties through the getReInsurance call of UserService and parses it into
 * VarietyEntity objects. It follows the same steps as SelectVareties2Model but reads the lowercase
 * result and data fields of the reply. When fromType is "1", the decoded JSON is also written to
 * shared preferences under "VarietyData", which is the same key SelectVareties2Model uses, so
 * whichever reply was saved last wins. Gson is field-injected after construction and nulled by
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.SelectVaretiesContract;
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
public class SelectVaretiesModel extends BaseModel implements SelectVaretiesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectVaretiesModel(IRepositoryManager repositoryManager) {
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
        // The request map is passed on as given. Errors from the service reach the subscriber
        // without going through apply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(param)
                .map(new Function<ReceiveData.BaseResponse, List<VarietyEntity>>() {
                    @Override
                    public List<VarietyEntity> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only result "0" with non-empty data that is not the literal "null" is
                        // decoded. Any other reply gives an empty list and does not touch the
                        // stored preference.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            byte[] input = Base64.decode(response.data, Base64.DEFAULT);
                            // The bytes are decoded to text with the platform default charset.
                            String info = new String(input);
                            KLog.d("保险品种列表", info);
                            // The store happens before parsing, so malformed JSON is still saved
                            // when fromType is "1". After the save, Gson's exception errors the
                            // Observable.
                            if (StringUtils.equals("1", fromType)) {
                                SharedPreferencesUtils.saveData("VarietyData", info);
                            }
                            // The anonymous TypeToken keeps the element type past erasure, so the
                            // list holds VarietyEntity objects.
                            List<VarietyEntity> list = mGson.fromJson(info, new TypeToken<List<VarietyEntity>>() {
                            }.getType());
                            return list;
                        } else {
                            // A new empty list is returned on each failed or empty reply, so
                            // callers may modify it freely.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
