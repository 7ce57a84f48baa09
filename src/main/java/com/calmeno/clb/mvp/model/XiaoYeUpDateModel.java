/*
 * Posts a form to ReXiaoye/index with the signed-in user's token added, and turns the reply into
 * one string: empty on success, or else an error message to show. upDate returns a cold
 * Observable, so nothing is sent until something subscribes.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Posts the application to the credit-line service with the user's token; a Result other than
 * "0" gives its message (or a generic one).
 */
@ActivityScope
public class XiaoYeUpDateModel extends BaseModel implements XiaoYeUpDateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public XiaoYeUpDateModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> upDate(HashMap<String, String> params) {
        // This changes the caller's map, so the token stays in it afterwards and replaces any
        // token the caller already set.
        params.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(params)
                .map((ReceiveData.BaseResponse entity) -> {
                    // A Result of "0" gives "", which callers read as success. For example, Result
                    // "2" with Message "x" gives "x", and a null or empty Message gives the fixed
                    // failure text.
                    if ("0".equals(entity.Result)) {
                        return "";
                    }
                    return entity.Message == null || entity.Message.isEmpty() ? "提交失败" : entity.Message;
                });
    }
}
