/*
 * Sends caller-built maps through UserService.getNewReManager, either to read layout data or to
 * save a scheduling change. A read decodes the Base64 data only for result "0" with non-empty
 * data, and parses it with a fresh Gson only if the text starts with "{". Otherwise it returns an
 * empty StoreLayoutManagerBean.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/** 排班的读写, 都经 getNewReManager. */
public class StoreLayoutManagerModel extends BaseModel implements StoreLayoutManagerContract.Model {

    @Inject
    public StoreLayoutManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(response -> {
            String data = "0".equals(response.result) && !TextUtils.isEmpty(response.data)
                    ? new String(Base64.decode(response.data, Base64.DEFAULT)) : "";
            // Example: result "1" leaves the text as "", which fails the "{" test, so a new empty
            // bean comes back and no error is raised.
            return data.startsWith("{") ? new Gson().fromJson(data, StoreLayoutManagerBean.class) : new StoreLayoutManagerBean();
        });
    }

    @Override
    public Observable<Boolean> setScheduling(HashMap<String, String> map) {
        // Returns true only for result "0". Any other result gives false rather than an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(response -> "0".equals(response.result));
    }
}
