package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The old tablet's member tab (MembersFragment): one page of the shop's members.
 */
public interface MembersContract {
    interface View extends IView {

        void showMemberList(ArrayList<UserInfo> members);
    }

    interface Model extends IModel {

        /**
         * The members of a "0" result, none otherwise.
         */
        Observable<ArrayList<UserInfo>> getMemberList(HashMap<String, String> map);
    }
}
