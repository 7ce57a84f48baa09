/*
 * Sends the caller's map to getNewMember and turns the reply into either the decoded data text or
 * an error. A result other than "0" does not become an empty string here; it ends the stream
 * through onError instead.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Posts the member-marketing SMS acts to ReMember/index and answers the decoded data; another result ends the
 * stream with the server's msg.
 */
@ActivityScope
public class NewGroupSMSModel extends BaseModel implements NewGroupSMSContract.Model {

    @Inject
    public NewGroupSMSModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> post(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(b -> {
            if (!"0".equals(b.result)) {
                // Throwing inside map makes RxJava deliver the exception to onError, so
                // subscribers see msg as the error message. A null msg gives an exception with no
                // message.
                throw new Exception(b.msg);
            }
            return TextUtils.isEmpty(b.data) || "null".equals(b.data) ? "" : new String(Base64.decode(b.data, Base64.DEFAULT));
        });
    }
}
