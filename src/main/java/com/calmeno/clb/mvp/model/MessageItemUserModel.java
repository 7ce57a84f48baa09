/*
 * Pages through the members of one care entry. getUserList posts act, token, amount and offset
 * through getNewReManager. For a "0" answer with data, it decodes the data and reuses
 * MembersModel.userInfos to copy member fields to UserInfo keys before Gson builds the rows.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/** Model of the members of one care entry of the old message screen, by its act (memberBirthday, memberLoss, cardValid, memberAmount below amount), from offset. */
@ActivityScope
public class MessageItemUserModel extends BaseModel implements MessageItemUserContract.Model {
    private Gson mGson;

    @Inject
    public MessageItemUserModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGson is cleared after the base teardown, so answers must arrive before onDestroy.
        this.mGson = null;
    }

    @Override
    public Observable<ArrayList<UserInfo>> getUserList(String act, String token, String amount, int offset) {
        // amount is sent as given for every act, and any failed or empty answer gives an empty
        // list rather than an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", act, "token", token, "amount", amount, "offset", String.valueOf(offset))))
                .map(r -> "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                        ? MembersModel.userInfos(mGson, new String(Base64.decode(r.data, Base64.DEFAULT))) : new ArrayList<UserInfo>());
    }
}
