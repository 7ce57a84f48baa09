/*
 * Talks to getNewReManager for the old message screen through post, which wraps the request map
 * with AppUtils.getHashMapData. Reads go through json, which yields decoded text only for a "0"
 * answer with data. An empty string becomes a default Remind or an empty list, and writes report
 * whether the result was "0". mGson is cleared in onDestroy, so reads must complete before it.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the old message screen: the counts of its entries (getRemind), today's reminders (remind_list), a reminder
 * sent by SMS (remind_sms) and a care SMS to a member or a pet's owner (sendSMS, by the entry's type).
 */
@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson mGson;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    @Override
    public Observable<Remind> getRemind(String token) {
        // json(r) runs twice per answer, once for the check and once for parsing, and decodes the
        // same data both times.
        return post(AppUtils.getRequestData("act", "getRemind", "token", token))
                .map(r -> TextUtils.isEmpty(json(r)) ? new Remind() : mGson.fromJson(json(r), Remind.class));
    }

    @Override
    public Observable<ArrayList<RemindItem>> getRemindList(String token, String begin, String end) {
        // begin and end are passed on as the caller's strings, without checking.
        return post(AppUtils.getRequestData("act", "remind_list", "token", token, "begin", begin, "end", end))
                .map(r -> TextUtils.isEmpty(json(r)) ? new ArrayList<RemindItem>()
                        : mGson.fromJson(json(r), new TypeToken<ArrayList<RemindItem>>() {
                }.getType()));
    }

    @Override
    public Observable<Boolean> sendRemind(String token, int id) {
        return post(AppUtils.getRequestData("act", "remind_sms", "token", token, "id", String.valueOf(id)))
                .map(r -> "0".equals(r.result));
    }

    @Override
    public Observable<Boolean> sendSMS(String token, int id, String type) {
        // id goes as decimal text, so 12 is sent as "12", and type is sent unchanged.
        return post(AppUtils.getRequestData("act", "sendSMS", "token", token, "id", String.valueOf(id), "type", type))
                .map(r -> "0".equals(r.result));
    }

    /**
     * Every request of this model goes through here, so the UserService lookup and the map
     * wrapping happen in one place.
     */
    private Observable<ReceiveData.BaseResponse> post(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(params));
    }

    /**
     * Base64.decode throws on malformed data, and inside a map that becomes a stream error.
     */
    private static String json(ReceiveData.BaseResponse r) {
        return "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                ? new String(Base64.decode(r.data, Base64.DEFAULT)) : "";
    }
}
