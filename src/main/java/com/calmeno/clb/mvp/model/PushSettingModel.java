/*
 * Posts the shop's push-setting requests and hands back the raw reply undecoded, so callers read
 * its result code and data themselves.
 */
package com.calmeno.clb.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/** Model of the old tablet's push settings: the shop's push switches (get_jpush_info) and one switch saved (edit_jpush). */
@ActivityScope
public class PushSettingModel extends BaseModel implements PushSettingContract.Model {
    @Inject
    public PushSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> post(HashMap<String, String> params) {
        // The params map goes through AppUtils.getHashMapData first, and what that returns is the
        // map getReConfig sends.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(params));
    }
}
