/*
 * Loads invite records for a fragment-scoped screen and combines the decoded record list with the
 * reply's extend_field in one InviteRecordsEntity. The request map is logged as JSON at call time
 * and sent through getReInvitation. The reply is checked, Base64-decoded and parsed with the
 * injected Gson. Replies that fail the check produce null instead of an entity.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteRecord;
import com.calmeno.clb.mvp.model.entity.InviteRecordsEntity;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class InviteRecordsModel extends BaseModel implements InviteRecordsContract.Model {
    /**
     * Read at call time to log the request map and later to parse the reply; it is null before
     * injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInviteRecordList(HashMap map) {
        // Serializes the map before the request is made, so mGson must be injected before the
        // method is called.
        KLog.d("getInviteRecordList：",mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .map(new Function<ReceiveData.BaseResponse, InviteRecordsEntity>() {
                    @Override
                    public InviteRecordsEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                KLog.i("getInviteRecordList：", JSON.toJSONString(baseResponse));
                // The entity is created up front but is returned only when the reply passes the
                // check below.
                InviteRecordsEntity inviteRecordsEntity = new InviteRecordsEntity();
                // Result "0" with data that is neither empty nor "null" is required; any other
                // reply returns null from the else branch.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("getInviteRecordList："+dataUrlSafeStr);
                    // The decoded text must be a JSON array of records; "[]" gives an entity whose
                    // record list is empty.
                    List<InviteRecord> inviteRecordList = mGson.fromJson(dataUrlSafeStr, new TypeToken<List<InviteRecord>>() {
                    }.getType());
                    inviteRecordsEntity.setInviteRecord(inviteRecordList);
                }else{
                    return null;
                }
                // This is reached only after the first branch ran, so result is "0" here and
                // extend_field is copied from the raw reply without decoding.
                if (baseResponse.result.equals("0")){
                    inviteRecordsEntity.setExtend_field(baseResponse.extend_field);
                }
                return inviteRecordsEntity;
            }
        });
    }
}
