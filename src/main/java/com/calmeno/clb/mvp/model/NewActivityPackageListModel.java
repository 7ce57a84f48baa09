/*
 * Lists and deletes combo activities. Both methods post the caller's map to getNewMember and share
 * dataOf, so only the map's contents set which action runs, and both hand back decoded text.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Posts the combo list and delete requests to ReMember/index.
 */
@ActivityScope
public class NewActivityPackageListModel extends BaseModel implements NewActivityPackageListContract.Model {

    @Inject
    public NewActivityPackageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getPackageActivityList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(b -> dataOf(b));
    }

    @Override
    public Observable<String> getDeletePackageActivity(HashMap<String, String> map) {
        // This is the same request path as the list, and the delete is told apart only by the
        // caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(b -> dataOf(b));
    }

    /**
     * The decoded data of a "0" answer ("" when it has none); any other result ends the stream with the server's msg.
     */
    private static String dataOf(ReceiveData.BaseResponse baseResponse) throws Exception {
        // The whole response is logged before any check, so failing answers are logged too.
        KLog.i("NewActivityPackageList：", String.valueOf(baseResponse));
        if (!"0".equals(baseResponse.result)) {
            // Thrown inside the map, this reaches the subscriber's onError; a null msg gives an
            // exception with no message.
            throw new Exception(baseResponse.msg);
        }
        // A "0" answer without data still succeeds, with "" as the value.
        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
            return "";
        }
        return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
    }
}
