/*
 * Declares the MVP pair of a paged member list, in which the model emits UserInfo items for an
 * act, a token, an amount string and an offset.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MessageItemUserContract {
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        void renderUserListResult(ArrayList<UserInfo> userInfos);
    }

    interface Model extends IModel {
        Observable<ArrayList<UserInfo>> getUserList(String act, String token, String amount, int offset);
    }
}
