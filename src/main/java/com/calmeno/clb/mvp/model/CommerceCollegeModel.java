/*
 * getCourseList sends the caller's map to getReCollege and hands back the reply's Base64 data as a
 * decoded string, leaving all parsing to the caller.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Reads through getReCollege; the decoded JSON, or "" for a failed or empty answer.
 */
@ActivityScope
public class CommerceCollegeModel extends BaseModel implements CommerceCollegeContract.Model {

    @Inject
    public CommerceCollegeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getCourseList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReCollege(map)
                .map(response -> {
                    // The literal text "null" in data counts as empty too, so it never reaches the
                    // decoder; only a result of "0" gets past this test.
                    if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
                        // The bytes become a String in the platform's default charset, which is
                        // UTF-8 on Android.
                        String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                        // Each successful reply is logged in full under the tag print.
                        LogUtils.i("print", "商学院课程: " + json);
                        return json;
                    }
                    return "";
                });
    }
}
