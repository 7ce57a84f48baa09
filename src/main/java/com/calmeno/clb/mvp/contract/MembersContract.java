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

        /** A member of the list was deleted: the list is read again. */
        void memberDeleted();
    }

    interface Model extends IModel {

        /**
         * The members of a "0" result, none otherwise.
         */
        Observable<ArrayList<UserInfo>> getMemberList(HashMap<String, String> map);

        /** Whether the member was deleted (member_system_delete). */
        Observable<Boolean> deleteMember(HashMap<String, String> map);
    }
}
