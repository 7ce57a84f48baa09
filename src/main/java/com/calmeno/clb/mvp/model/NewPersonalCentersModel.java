/*
 * Maps the personal-centre calls bindtoWx, nuBindToWx, logout and getCheckrecharge onto replies.
 * The first three reduce the reply to whether result equals "0". The recharge check decodes the
 * Base64 data of a successful reply and parses it with Gson into a Checkrecharge, falling back to
 * an empty one. Unlike the other models here, Gson and Application arrive by field injection after
 * the constructor has run, through NewPersonalCentersModel_MembersInjector.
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
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.manage.UserManage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Model for the personal centre. Every request goes through getReMall with the caller's map, so the caller
 * sets act and all other parameters.
 */
@ActivityScope
public class NewPersonalCentersModel extends BaseModel implements NewPersonalCentersContract.Model {

    /**
     * Only the repository manager comes through the constructor; mGson and mApplication stay null
     * until the injector runs.
     */
    @Inject
    public NewPersonalCentersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Must not be private, because the generated injector assigns these fields directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * After this, getCheckrecharge replies must not arrive, since they need mGson; the three
     * boolean calls do not read it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable bindtoWx(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        // equals is called on the result field itself, so a reply with a null
                        // result errors the stream instead of yielding false.
                        return lBaseResponse.result.equals("0");
                    }
                });
    }

    @Override
    public Observable nuBindToWx(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        return lBaseResponse.result.equals("0");
                    }
                });
    }

    @Override
    public Observable logout(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        // Same mapping as the bind calls: true only for result "0".
                        return lBaseResponse.result.equals("0");
                    }
                });
    }

    @Override
    public Observable getCheckrecharge(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Checkrecharge>() {
                    @Override
                    public Checkrecharge apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        // A result other than "0", empty data or the text "null" each skip
                        // decoding and reach the empty Checkrecharge below.
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "充值检查==》" + decode);
                                // The TypeToken has no type arguments, so this parses the same as
                                // passing Checkrecharge.class.
                                return mGson.fromJson(decode, new TypeToken<Checkrecharge>() {
                                }.getType());
                            }
                        }
                        // A fresh default object, never null, so the subscriber can read its
                        // fields after a failed check.
                        return new Checkrecharge();
                    }
                });
    }
}
