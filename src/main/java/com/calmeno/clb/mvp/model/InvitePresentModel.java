/*
 * Serves an invitation screen with three reads that all go through UserService getReInvitation.
 * Each read maps the reply the same way: it checks for result "0" and usable data, Base64-decodes
 * the data, and parses it with the injected Gson. getLotteryList and getInviteRecordCount default
 * to an empty list when nothing is parsed, while getShareData defaults to null. Each reply is also
 * logged with fastjson before it is checked. getInviteRecordCount also logs the request map at
 * call time.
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
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.model.entity.ShareBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class InvitePresentModel extends BaseModel implements InvitePresentContract.Model{
    /**
     * Used both at call time, to log a request map, and later, to parse replies; it is null before
     * injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvitePresentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getLotteryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<LotteryListBean>>() {
                    @Override
                    public ArrayList<LotteryListBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // fastjson serializes the whole reply, so the log shows the data field while it is
                // still Base64-encoded.
                KLog.i("getLotteryList：", JSON.toJSONString(baseResponse));
                // Starts as an empty list, so a non-"0" result, empty data or the text "null"
                // still emits a list rather than null.
                ArrayList<LotteryListBean> list = new ArrayList<>();
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("sendReceiveTask："+dataUrlSafeStr);
                    // The TypeToken keeps the element type for Gson. For example, data "W10="
                    // decodes to "[]" and yields a new empty list that replaces the default one.
                    list = mGson.fromJson(dataUrlSafeStr, new TypeToken<ArrayList<LotteryListBean>>() {
                }.getType());
                }
                return list;
            }
        });
    }

    @Override
    public Observable<List<InviteRecordCount>> getInviteRecordCount(HashMap map) {
        // mGson.toJson runs as soon as the method is called, before the request is built or
        // subscribed to.
        KLog.d("getInviteRecordCount：",mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .map(new Function<ReceiveData.BaseResponse, List<InviteRecordCount>>() {
                    @Override
                    public List<InviteRecordCount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                KLog.i("getInviteRecordCount：", JSON.toJSONString(baseResponse));
                // The default is an empty list, so subscribers get an empty list rather than null
                // when the reply is not parsed.
                List<InviteRecordCount> list = new ArrayList<>();
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("getInviteRecordCount："+dataUrlSafeStr);
                    // A decoded JSON array becomes a List<InviteRecordCount>; text that is not a
                    // JSON array makes Gson throw, which ends the stream with an error.
                    list = mGson.fromJson(dataUrlSafeStr, new TypeToken<List<InviteRecordCount>>() {
                }.getType());
                }
                return list;
            }
        });
    }

    @Override
    public Observable<ShareBean> getShareData(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .map(new Function<ReceiveData.BaseResponse, ShareBean>() {
                    @Override
                    public ShareBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                KLog.i("getShareData：", JSON.toJSONString(baseResponse));
                // Unlike the two list reads, this one defaults to null when result is not "0" or
                // the data is empty or "null".
                ShareBean list = null;
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String dataUrlSafeStr = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("getShareData："+dataUrlSafeStr);
                    // For example, decoded text "{}" gives a ShareBean with default field values.
                    list = mGson.fromJson(dataUrlSafeStr, new TypeToken<ShareBean>() {
                }.getType());
                }
                return list;
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this call mGson is null, so replies that arrive later cannot be parsed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
