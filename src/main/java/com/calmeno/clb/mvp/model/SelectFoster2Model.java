/*
 * Loads a foster-care list through the getJinjuInsurance call of UserService and parses it into
 * NewFosterListTypeData objects. The reply's Data field is Base64 text that decodes to a JSON
 * array. Gson parses that array, and the decoded text is also logged. mGson is set by field
 * injection after construction and nulled in onDestroy, so a successful reply mapped after
 * destruction reaches a null Gson.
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
import com.calmeno.clb.mvp.contract.SelectFoster2Contract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectFoster2Model extends BaseModel implements SelectFoster2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectFoster2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<NewFosterListTypeData>> getFosterList(HashMap param) {
        // The raw map is cast to String keys with Object values for the call. This reply type is
        // read through the capitalised Result and Data fields.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance((HashMap<String, Object>) param)
                .map(response -> {
                    // Decoding happens only for result "0" with Data that is non-empty and not the
                    // text "null". Every other reply maps to an empty list instead of an error.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        byte[] input = Base64.decode(response.Data, Base64.DEFAULT);
                        // The bytes are decoded with the platform default charset.
                        String info = new String(input);
                        // The TypeToken subclass keeps the generic element type at run time, so
                        // Gson creates NewFosterListTypeData items rather than maps.
                        List<NewFosterListTypeData> list = mGson.fromJson(info, new TypeToken<List<NewFosterListTypeData>>() {
                        }.getType());
                        // The full decoded JSON is logged at error level under the tag "print"
                        // after parsing succeeds. If Gson throws, nothing is logged.
                        Log.e("print", "寄养列表式: " + info);
                        return list;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }
}
