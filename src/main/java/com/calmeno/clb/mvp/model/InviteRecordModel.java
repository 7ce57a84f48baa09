/*
 * Loads invite record counts for one screen. The request map is logged as JSON and sent through
 * getReInvitation. The reply is then mapped to a List<InviteRecordCount>. Gson serves two purposes
 * here: it serializes the outgoing map at call time and parses the decoded reply later. onDestroy
 * clears both injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped. Same request and parsing as InvitePresentModel.getInviteRecordCount.
 */
@ActivityScope
public class InviteRecordModel extends BaseModel implements InviteRecordContract.Model {
    /**
     * Injected after construction and read both when the method is called and when the reply is
     * mapped.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<InviteRecordCount>> getInviteRecordCount(HashMap map) {
        // Runs synchronously at call time, so mGson must already be injected before
        // getInviteRecordCount is called.
        KLog.d("getInviteRecordCount：",mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .map(new Function<ReceiveData.BaseResponse, List<InviteRecordCount>>() {
                    @Override
                    public List<InviteRecordCount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Logs the raw reply, with its data field still Base64-encoded.
                KLog.i("getInviteRecordCount：", JSON.toJSONString(baseResponse));
                // Starts as an empty list. A non-"0" result, empty data or the literal
                // "null" emits an empty list.
                List<InviteRecordCount> list = new ArrayList<>();
                // All three conditions must hold; for example, result "0" with data "null" keeps
                // the empty default list.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    // Base64.DEFAULT is the standard alphabet; the bytes become text through the
                    // platform default charset.
                    String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("getInviteRecordCount："+dataUrlSafeStr);
                    // For example, data "W10=" decodes to "[]" and yields a new empty list in
                    // place of the default one; a decoded array of objects yields one
                    // InviteRecordCount per element.
                    list = mGson.fromJson(dataUrlSafeStr, new TypeToken<List<InviteRecordCount>>() {
                }.getType());
                }
                return list;
            }
        });
    }
}
