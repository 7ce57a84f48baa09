/*
 * Reads message counts and switches the push state, each by posting the caller's params to
 * getReConfig. The first Base64-decodes the data into a MessageCenters, and the second reports
 * whether the result was "0".
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MessageCentersModel extends BaseModel implements MessageCentersContract.Model {

    @Inject
    public MessageCentersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 各类消息的未读条数 (act get_noreads). */
    @Override
    public Observable<MessageCenters> getData(HashMap<String, String> params) {
        // The result code is not checked here: any data other than empty or "null" is decoded, and
        // an answer without data gives an empty MessageCenters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(params)
                .map(response -> TextUtils.isEmpty(response.data) || "null".equals(response.data) ? new MessageCenters()
                        : new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), MessageCenters.class));
    }

    @Override
    public Observable<Boolean> switchJpushState(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(params)
                .map(response -> TextUtils.equals(response.result, "0"));
    }
}
