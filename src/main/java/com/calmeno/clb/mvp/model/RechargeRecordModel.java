/*
 * Loads one page of recharge records and parses them into RechargeRecord objects with Gson.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 一页记录 (p, rollpage); 没有时为空表. */
    @Override
    public Observable<ArrayList<RechargeRecord>> getData(String act, String token, int page, int size) {
        // The request is built from act, token, p and rollpage through AppUtils; for page 2 and
        // size 20 it sends p "2" and rollpage "20". Empty or literal "null" data gives an empty
        // list. Any other data is Base64-decoded and parsed as an ArrayList, with the TypeToken
        // keeping the element type at runtime. The result code is not checked before parsing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", act, "token", token, "p", String.valueOf(page), "rollpage", String.valueOf(size))))
                .map(response -> TextUtils.isEmpty(response.data) || "null".equals(response.data) ? new ArrayList<RechargeRecord>()
                        : new Gson().<ArrayList<RechargeRecord>>fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)),
                        new TypeToken<ArrayList<RechargeRecord>>() {
                        }.getType()));
    }
}
