/*
 * getCourseDetail passes the caller's map unchanged to getReCollege and returns the reply's Base64
 * data decoded into a JSON string, so parsing stays with the caller.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Reads through getReCollege; the decoded JSON, or "" for a failed or empty answer.
 */
@ActivityScope
public class CommerceCollegeMyCourseDetailModel extends BaseModel implements CommerceCollegeMyCourseDetailContract.Model {

    @Inject
    public CommerceCollegeMyCourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getCourseDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReCollege(map)
                .map(response -> {
                    // A result other than "0", an empty data field or the literal "null" all fall
                    // through to the empty string below.
                    if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
                        // Decoded bytes are read with the default charset, UTF-8 on Android.
                        String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                        // The whole decoded detail is logged under the tag print on each success.
                        LogUtils.i("print", "课程详情: " + json);
                        return json;
                    }
                    return "";
                });
    }
}
