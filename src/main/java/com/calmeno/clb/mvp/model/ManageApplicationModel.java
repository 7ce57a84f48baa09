/*
 * Reads the shop's app list and saves changes to it through UserService.getNewReManager, with each
 * parameter map going through AppUtils.getHashMapData first. A reply counts as success only when
 * result is "0". The constructor has no @Inject, so the caller passes the repository manager
 * itself.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Reads and changes the shop's apps on the manager's service, as the manage tab reads them.
 */
public class ManageApplicationModel extends BaseModel implements ManageApplicationContract.Model {

    public ManageApplicationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getManageApplication(HashMap<String, String> params) {
        return service().getNewReManager(AppUtils.getHashMapData(params)).map(baseResponse -> {
            // A refusal and a reply without data both give "", so the caller sees an empty list,
            // not an error.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                LogUtils.i("print", "全部应用" + data);
                return data;
            }
            return "";
        });
    }

    @Override
    public Observable<Boolean> saveManageApplication(List<HashMap<String, String>> changes) {
        // concatMap sends the changes one at a time in list order. all emits false at the first
        // reply whose result is not "0" and stops the remaining requests. true needs every reply
        // to be "0", and an empty list gives true without any request.
        return Observable.fromIterable(changes)
                .concatMap(change -> service().getNewReManager(AppUtils.getHashMapData(change)))
                .all(baseResponse -> "0".equals(baseResponse.result))
                .toObservable();
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
